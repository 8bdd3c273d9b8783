// Stand-in for AgentWeb's AgentWebUIControllerImplBase (com.just.agentweb.core.web): the library is
// not served here (Maven Central).
package com.just.agentweb.core.web;

/**
 * The default UI controller of a web page (its dialogs and prompts), which the app extends. The
 * app's pages show their own dialogs, so it adds nothing here.
 */
public class AgentWebUIControllerImplBase {

    public AgentWebUIControllerImplBase() {
    }
}
