// Stand-in for XPage's CoreAnim (com.xuexiang:xpage): the library is not served by any Maven
// repository reachable here. Page switch animations, mapped onto Android's own animation resources.
package com.xuexiang.xpage.enums;

/**
 * How a page comes in and goes out when it is opened or closed.
 */
public enum CoreAnim {
    /** Slides in from the side. */
    slide(android.R.anim.slide_in_left, android.R.anim.slide_out_right,
            android.R.anim.slide_in_left, android.R.anim.slide_out_right),
    /** Presents the page over the current one (Android has no bottom-up animation of its own: fades). */
    present(android.R.anim.fade_in, android.R.anim.fade_out, android.R.anim.fade_in, android.R.anim.fade_out),
    /** Fades in and out. */
    fade(android.R.anim.fade_in, android.R.anim.fade_out, android.R.anim.fade_in, android.R.anim.fade_out);

    private final int[] anims;

    CoreAnim(int enter, int exit, int popEnter, int popExit) {
        anims = new int[]{enter, exit, popEnter, popExit};
    }

    /**
     * @return enter, exit, pop enter and pop exit animation resources
     */
    public int[] getAnims() {
        return anims.clone();
    }
}
