/*
 * Builds one form row from a layout: a left title, plus right-hand content shown as plain text, as
 * text with an arrow, or as an editable input. The constructor reads six XML attributes and
 * applies them through setContent. Its setters change visibility in a fixed order, so later
 * setters override earlier ones. Edits in the input are passed, trimmed, to an optional
 * OnEtTxtChangeListener, and getRealContent reads back whichever of the three texts is filled
 * first.
 */
package com.galdara.business.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.galdara.business.R;
import com.galdara.business.utils.callback.SimpleTextWatcher;

/**
 * 描述：志愿者认证页面的条目控件
 *
 */
public class BeVolunteerItemView extends FrameLayout {
    private TextView rightContentView;
    private TextView rightArrowContentView;
    private ConstraintLayout rightArrowLayout;
    private View rightArrowIcon;
    private EditText inputEditText;
    /**
     * Optional; while it is null, text changes are not reported.
     */
    private OnEtTxtChangeListener onTextChangeListener;

    public interface OnEtTxtChangeListener {
        void onContentChanged(EditText editText, String content);
    }

    public BeVolunteerItemView(@NonNull Context context) {
        this(context, null);
    }

    public BeVolunteerItemView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BeVolunteerItemView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.layout_be_volunteer_item_view, this, true);
        // Unset attributes fall back to defaults: the title and texts to null, the right text
        // color to color_D1CECE, and both visibility flags to false.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.BeVolunteerItemView);
        String leftTitle = typedArray.getString(R.styleable.BeVolunteerItemView_bv0_leftTitle);
        String rightContent = typedArray.getString(R.styleable.BeVolunteerItemView_bv2_rightContent);
        String rightArrowContent = typedArray.getString(R.styleable.BeVolunteerItemView_bv1_rightArrowContent);
        int rightTxtColor = typedArray.getColor(R.styleable.BeVolunteerItemView_bv3_rightTextColor, getResources().getColor(R.color.color_D1CECE));
        Boolean rightArrowVisible = typedArray.getBoolean(R.styleable.BeVolunteerItemView_bv4_rightArrowVisible, false);
        Boolean etInputVisible = typedArray.getBoolean(R.styleable.BeVolunteerItemView_bv5_inputVisible, false);

        rightContentView = findViewById(R.id.tv_right_content);
        rightArrowContentView = findViewById(R.id.tv_right_arrow_content);
        rightArrowLayout = findViewById(R.id.con_right_arrow);
        inputEditText = findViewById(R.id.et_right_input);
        rightArrowIcon = findViewById(R.id.iv_right_arrow);
        // The watcher is attached once here; the listener it calls can be set or replaced later
        // without registering again.
        addTextWatcher();
        // The initial input content is always empty, so setEtContent hides the input and the
        // inputVisible attribute alone decides whether it is shown.
        setContent(leftTitle, rightContent, rightArrowContent, "", rightArrowVisible, etInputVisible);
        setTxtColor(rightTxtColor);//默认颜色是D1CECE
        // Recycled only after every attribute has been read.
        typedArray.recycle();
    }

    /**
     * 监听edittext的变化
     */
    private void addTextWatcher() {
        if (inputEditText != null) {
            inputEditText.addTextChangedListener(new SimpleTextWatcher() {
                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    if (null != onTextChangeListener) {
                        // Reports the whole current text, trimmed; for example, "  abc " arrives
                        // as "abc".
                        onTextChangeListener.onContentChanged(inputEditText, s.toString().trim());
                    }
                }
            });
        }
    }

    public EditText getEtInput() {
        return inputEditText;
    }

    private void setTxtColor(int rightTxtColor) {
        rightContentView.setTextColor(rightTxtColor);
    }

    /**
     * Returns the first non-blank trimmed text, in the order right text, arrow text, input.
     * Visibility is not checked, so text left in a hidden view still counts. Example: a blank
     * right text and an arrow text of " A " give "A"; if all three are blank, the result is an
     * empty string.
     */
    public String getRealContent() {
        String realContent = "";
        if (!TextUtils.isEmpty(rightContentView.getText().toString().trim())) {
            realContent = rightContentView.getText().toString().trim();
        } else if (!TextUtils.isEmpty(rightArrowContentView.getText().toString().trim())) {
            realContent = rightArrowContentView.getText().toString().trim();
        } else if (!TextUtils.isEmpty(inputEditText.getText().toString().trim())) {
            realContent = inputEditText.getText().toString().trim();
        }
        return realContent;
    }

    /**
     * 设置默认的输入框
     *
     * @param content
     * @param etInputVisible
     */
    public void setContent(String leftTitle, String rightContent, String rightArrowContent, String content, Boolean rightArrowVisible, Boolean etInputVisible) {
        ((TextView) findViewById(R.id.tv_left_title)).setText(leftTitle);
        // Order matters: setRightArrowVisible(false) hides the arrow layout even when
        // setRightArrowContent has just shown it, and setEtInputVisible(true) then hides the arrow
        // text again. Example: arrow text "x" with arrow visible false leaves the arrow layout
        // gone.
        setRightContent(rightContent);
        setRightArrowContent(rightArrowContent);
        setEtContent(content);
        setRightArrowVisible(rightArrowVisible);
        setEtInputVisible(etInputVisible);
    }

    public void setEtContent(String content) {
        // Empty or null content hides the input without clearing it, so earlier text stays and
        // getRealContent can still return it.
        if (!TextUtils.isEmpty(content)) {
            inputEditText.setVisibility(VISIBLE);
            inputEditText.setText(content);
        } else {
            inputEditText.setVisibility(GONE);
        }
    }

    public void setOnEtTxtChangeListener(OnEtTxtChangeListener onTextChangeListener) {
        this.onTextChangeListener = onTextChangeListener;
    }

    public void setRightArrowContent(String rightArrowContent) {
        if (!TextUtils.isEmpty(rightArrowContent)) {
            rightArrowLayout.setVisibility(VISIBLE);
            rightArrowContentView.setVisibility(VISIBLE);
            rightArrowContentView.setText(rightArrowContent);
        } else {
            rightArrowContentView.setVisibility(GONE);
            rightArrowLayout.setVisibility(GONE);
        }
    }

    public void setRightContent(String rightContent) {
        if (!TextUtils.isEmpty(rightContent)) {
            rightContentView.setVisibility(VISIBLE);
            rightContentView.setText(rightContent);
        } else {
            rightContentView.setVisibility(GONE);
        }
    }

    /**
     * Showing the input hides the arrow text and the icon but not their layout; hiding the input
     * restores neither.
     */
    public void setEtInputVisible(boolean etInputVisible) {
        if (etInputVisible) {
            inputEditText.setVisibility(VISIBLE);
            rightArrowContentView.setVisibility(GONE);
            rightArrowIcon.setVisibility(GONE);
        } else {
            inputEditText.setVisibility(GONE);
        }
    }

    public void setRightArrowVisible(boolean rightArrowVisible) {
        if (rightArrowVisible) {
            rightArrowLayout.setVisibility(VISIBLE);
            rightArrowIcon.setVisibility(VISIBLE);
        } else {
            rightArrowLayout.setVisibility(GONE);
            rightArrowIcon.setVisibility(GONE);
        }
    }
}
