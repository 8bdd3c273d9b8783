/*
 * Contract for a replacement photo-picker title bar: implementations build the view, wire its
 * confirm and cancel clicks to the supplied listener, and accept the centre title text.
 */
package me.iwf.photopicker.customui;

import android.content.Context;
import android.view.View;

/**
 * 自定义图片选择页的标题
 */
public interface ICustomTitleLayout {

    /**
     * 创建自定义标题视图
     * @param listener 标题中确认与取消按钮的点击事件
     */
    View a(final Context context, final ISelectedActionListener listener);

    /**
     * 设置标题中间的文本内容
     */
    void a(String content);

    interface ISelectedActionListener {

        /**
         * 确认按钮点击
         */
        void a();

        /**
         * 取消按钮点击
         */
        void b();
    }
}
