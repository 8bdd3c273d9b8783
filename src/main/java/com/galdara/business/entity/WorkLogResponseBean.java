/*
 * Holds one work log entry as loaded by the app, with author, department, content, plan, summary
 * and image fields, plus a flag for whether the log is the viewer's own. It is a MultiItemEntity,
 * so a multi-type list adapter reads getItemType to choose its row layout, and this class always
 * reports a content row. Its getImageList splits the single image string into a list of absolute
 * image URLs.
 */
package com.galdara.business.entity;

import android.text.TextUtils;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.galdara.business.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class WorkLogResponseBean implements MultiItemEntity {

    //标题
    public static final int TYPE_COPY_LOG_DATE = 0x01;
    //日志详情
    public static final int TYPE_COPY_LOG_CONTENT = 0x02;

    private String avatar;
    private String content;
    private int createBy;
    private String createTime;
    private String departmentName;
    private int id;
    private String image;
    private String merchantRoleName;
    private String name;
    private String plan;
    private String summary;
    //是否是自己的日志
    private boolean isMineLog;

    public String getAvatar() {
        return avatar;
    }

    public String getContent() {
        return content;
    }

    public int getCreateBy() {
        return createBy;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getDepartmentName() {
        return departmentName;
    }

    public int getId() {
        return id;
    }

    public String getImage() {
        return image;
    }

    /**
     * Splits image at each "upload/" marker, working from the end: it takes the text from the last
     * marker onward, cuts image back to just before the one character ahead of that marker, and
     * repeats until no marker is left. For example, "upload/a.png,upload/b.png" gives lastIndex
     * 13, adds "upload/b.png", and cuts to substring(0,12) = "upload/a.png". Then lastIndex is 0,
     * so it adds "upload/a.png" and clears image. The list therefore runs last to first, and each
     * entry then passes through Utils.toAbsoluteImageUrl.
     */
    public List<String> getImageList(){
        // A null or empty image gives a new empty list instead of going through the loop.
        if (TextUtils.isEmpty(getImage())){
            return new ArrayList<>();
        }
        List<String> imgList = new ArrayList<>();
        String imgStr = getImage();
        List<String> images = new ArrayList<>();

        try{
            int lastIndex = getImage().lastIndexOf("upload/");
            while (lastIndex !=  -1){
                images.add(getImage().substring(lastIndex));
                if (lastIndex != 0){
                    setImage(getImage().substring(0,lastIndex-1));
                }else {
                    setImage("");
                }
                lastIndex =  getImage().lastIndexOf("upload/");
            }
            for (String img : images) {
                img = Utils.toAbsoluteImageUrl(img);
                imgList.add(img);
            }
        } catch (Exception e){
            e.printStackTrace();
        }
        // The loop shortens the field through setImage, so the saved value is put back even after
        // an exception, which is printed and not rethrown.
        setImage(imgStr);
        return imgList;
    }

    public boolean getIsMineLog() {
        return isMineLog;
    }

    public String getMerchantRoleName() {
        return merchantRoleName;
    }

    public String getName() {
        return name;
    }

    public String getPlan() {
        return plan;
    }

    public String getSummary() {
        return summary;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCreateBy(int createBy) {
        this.createBy = createBy;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setDepartmentName(String departmentName) {
        this.departmentName = departmentName;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setIsMineLog(boolean mineLog) {
        isMineLog = mineLog;
    }

    public void setMerchantRoleName(String merchantRoleName) {
        this.merchantRoleName = merchantRoleName;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPlan(String plan) {
        this.plan = plan;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    /**
     * Every instance returns the content type, whatever its fields hold.
     */
    @Override
    public int getItemType() {
        return TYPE_COPY_LOG_CONTENT;
    }
}
