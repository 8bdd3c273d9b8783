/*
 * An empty subclass of JPush's JCommonService that adds no behavior of its own.
 */
package com.galdara.business.fragment;

import cn.jpush.android.service.JCommonService;

public class UserService extends JCommonService {
}
