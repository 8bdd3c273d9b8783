/*
 * Static slot that holds the photo picker's custom title layout.
 */
package me.iwf.photopicker.customui;

/**
 * 当需要使用自定义标题栏时,将标题栏的自定义类的实例放入 a
 */
public class CustomTitleLayoutData {

    public static ICustomTitleLayout a;

}
