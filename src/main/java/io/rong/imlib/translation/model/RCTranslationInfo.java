/*
 * Carries one message's translated text and its target language as a Parcelable, so it can be
 * passed between Android components. Fields are written and read in the fixed order message id,
 * text, target language.
 */
package io.rong.imlib.translation.model;

import android.os.Parcel;
import android.os.Parcelable;

public class RCTranslationInfo implements Parcelable {
    private String text;
    private String targetLanguage;
    private int messageId;

    public int getMessageId() {
        return messageId;
    }

    public String getTargetLanguage() {
        return targetLanguage;
    }

    public String getText() {
        return text;
    }

    /**
     * Must read in exactly the order writeToParcel writes (int, then the two strings); reading
     * them in another order would shift every later field.
     */
    public void readFromParcel(Parcel source) {
        messageId = source.readInt();
        text = source.readString();
        targetLanguage = source.readString();
    }

    public RCTranslationInfo() {
    }

    public void setMessageId(int id) {
        this.messageId = id;
    }

    public void setTargetLanguage(String language) {
        this.targetLanguage = language;
    }

    public void setText(String text) {
        this.text = text;
    }

    @Override
    public int describeContents() {
        // Zero declares that no file descriptors are among the flattened fields.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(messageId);
        dest.writeString(text);
        dest.writeString(targetLanguage);
    }

    /**
     * Used by CREATOR; it repeats readFromParcel's order, so a parcel written by writeToParcel
     * round-trips.
     */
    protected RCTranslationInfo(Parcel in) {
        messageId = in.readInt();
        text = in.readString();
        targetLanguage = in.readString();
    }

    /**
     * Android looks up this static field to rebuild instances; newArray only allocates an array of
     * nulls.
     */
    public static final Parcelable.Creator<RCTranslationInfo> CREATOR = new Parcelable.Creator<RCTranslationInfo>() {
        @Override
        public RCTranslationInfo createFromParcel(Parcel source) {
            return new RCTranslationInfo(source);
        }

        @Override
        public RCTranslationInfo[] newArray(int size) {
            return new RCTranslationInfo[size];
        }
    };
}
