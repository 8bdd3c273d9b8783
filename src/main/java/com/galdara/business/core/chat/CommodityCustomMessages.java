/*
 * Chat message that carries a product card: title, price, image and link, all stored as strings.
 * It travels in two forms that must stay in step. encode and the byte[] constructor turn it into
 * and out of UTF-8 JSON for sending. writeToParcel, the Parcel constructor and CREATOR move it
 * between Android components. The JSON form also carries the sender's user info and mentions,
 * while the parcel form carries the extra string plus the four product fields.
 */
package com.galdara.business.core.chat;

import android.annotation.SuppressLint;
import android.os.Parcel;
import android.util.Log;

import io.rong.common.ParcelUtils;
import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MentionedInfo;
import io.rong.imlib.model.MessageContent;
import io.rong.imlib.model.UserInfo;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The tag value names this message type on the wire, so sender and receiver must register the
 * class under the same value. The flags store the message and count it as unread.
 */
@MessageTag(value = "app:commodityCustomMsg", flag = MessageTag.ISCOUNTED | MessageTag.ISPERSISTED)
@SuppressLint("ParcelCreator")
public class CommodityCustomMessages extends MessageContent {

    /**
     * 日志标识
     */
    private static final String TAG = "CommodityCustomMessages";

    private String goodsTitile;
    private String goodsPrice;
    private String goodsImage;
    private String goodsUrl;

    public CommodityCustomMessages() {
    }

    @Override
    public byte[] encode() {
        JSONObject jsonObject = new JSONObject();
        try {
            if (getJSONUserInfo() != null) {
                jsonObject.putOpt("user", getJSONUserInfo());
            }
            if (getJsonMentionInfo() != null) {
                jsonObject.putOpt("mentionedInfo", getJsonMentionInfo());
            }
            // JSONObject.put with a null value removes the key, so an unset field is left out and
            // stays null after decoding.
            jsonObject.put("goodsTitile", goodsTitile);
            jsonObject.put("goodsPrice", goodsPrice);
            jsonObject.put("goodsImage", goodsImage);
            jsonObject.put("goodsUrl", goodsUrl);
        } catch (JSONException e) {
            Log.e(TAG, "JSONException " + e.getMessage());
        }

        try {
            return jsonObject.toString().getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            Log.e(TAG, "UnsupportedEncodingException ", e);
        }
        // Reached only when UTF-8 is unsupported, so the caller then gets null instead of bytes.
        return null;
    }

    public String getGoodsImage() {
        return goodsImage;
    }

    public String getGoodsPrice() {
        return goodsPrice;
    }

    public String getGoodsTitile() {
        return goodsTitile;
    }

    public String getGoodsUrl() {
        return goodsUrl;
    }

    public void setGoodsImage(String goodsImage) {
        this.goodsImage = goodsImage;
    }

    public void setGoodsPrice(String goodsPrice) {
        this.goodsPrice = goodsPrice;
    }

    public void setGoodsTitile(String goodsTitile) {
        this.goodsTitile = goodsTitile;
    }

    public void setGoodsUrl(String goodsUrl) {
        this.goodsUrl = goodsUrl;
    }

    public CommodityCustomMessages(String goodsTitile, String goodsPrice, String goodsImage, String goodsUrl) {
        this.goodsTitile = goodsTitile;
        this.goodsPrice = goodsPrice;
        this.goodsImage = goodsImage;
        this.goodsUrl = goodsUrl;
    }

    /**
     * Reverses encode. Null data or undecodable bytes leave every field null, and each key is read
     * only if it is present.
     */
    public CommodityCustomMessages(byte[] data) {
        String jsonStr = null;
        if (data == null) {
            return ;
        }
        try {
            jsonStr = new String(data, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            Log.e(TAG, "UnsupportedEncodingException ", e);
        }

        if (jsonStr == null) {
            Log.e(TAG, "jsonStr is null ");
            return ;
        }

        try {
            JSONObject jsonObject = new JSONObject(jsonStr);
            if (jsonObject.has("user")) {
                UserInfo userInfo = parseJsonToUserInfo(jsonObject.getJSONObject("user"));
                setUserInfo(userInfo);
            }

            if (jsonObject.has("mentionedInfo")) {
                MentionedInfo mentionedInfo = parseJsonToMentionInfo(jsonObject.getJSONObject("mentionedInfo"));
                setMentionedInfo(mentionedInfo);
            }

            // optString turns a non-string value such as a number into its text, so a numeric
            // price still loads.
            if (jsonObject.has("goodsTitile")) {
                setGoodsTitile(jsonObject.optString("goodsTitile"));
            }

            if (jsonObject.has("goodsPrice")) {
               setGoodsPrice(jsonObject.optString("goodsPrice"));
            }

            if (jsonObject.has("goodsImage")) {
                setGoodsImage(jsonObject.optString("goodsImage"));
            }

            if (jsonObject.has("goodsUrl")) {
                setGoodsUrl(jsonObject.optString("goodsUrl"));
            }

        } catch (JSONException e) {
            // A parse failure is logged and keeps whatever fields were set before it.
            Log.e(TAG, "JSONException " + e.getMessage());
        }
    }

    /**
     * Rebuilds messages from a Parcel through the Parcel constructor.
     */
    public static final Creator<CommodityCustomMessages> CREATOR = new Creator<CommodityCustomMessages>() {
        @Override
        public CommodityCustomMessages createFromParcel(Parcel source) {
            return new CommodityCustomMessages(source);
        }

        @Override
        public CommodityCustomMessages[] newArray(int size) {
            return new CommodityCustomMessages[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order must match the reads in the Parcel constructor: extra first, then title,
        // price, image and URL.
        ParcelUtils.writeToParcel(dest, getExtra());
        ParcelUtils.writeToParcel(dest, goodsTitile);
        ParcelUtils.writeToParcel(dest, goodsPrice);
        ParcelUtils.writeToParcel(dest, goodsImage);
        ParcelUtils.writeToParcel(dest, goodsUrl);
    }

    public CommodityCustomMessages(Parcel in) {
        setExtra(ParcelUtils.readFromParcel(in));
        goodsTitile = ParcelUtils.readFromParcel(in);
        goodsPrice = ParcelUtils.readFromParcel(in);
        goodsImage = ParcelUtils.readFromParcel(in);
        goodsUrl = ParcelUtils.readFromParcel(in);
    }

}
