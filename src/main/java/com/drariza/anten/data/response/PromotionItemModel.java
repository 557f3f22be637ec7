/*
 * Describes one promotion cell: a path, a target, a link, a program id and an application package
 * name. The fields are final and set by the constructor or by Gson. The class holds no logic; it
 * only stores and returns these values.
 */
package com.drariza.anten.data.response;

import com.drariza.anten.data.LinkModel;
import com.google.gson.annotations.SerializedName;

public class PromotionItemModel {
    @SerializedName("path")
    private final String path;
    @SerializedName("target")
    private final String target;
    @SerializedName("link")
    private final LinkModel link;
    @SerializedName("programId")
    private final int programId;
    @SerializedName("applicationPackageName")
    private final String applicationPackageName;

    /**
     * The argument order differs from the field order: applicationPackageName comes before
     * programId, and link comes last.
     */
    public PromotionItemModel(String path, String target, String applicationPackageName, int programId, LinkModel link) {
        this.path = path;
        this.target = target;
        this.programId = programId;
        this.applicationPackageName = applicationPackageName;
        this.link = link;
    }

    public String getApplicationPackageName() {
        return applicationPackageName;
    }

    public LinkModel getLink() {
        return link;
    }

    public String getPath() {
        return path;
    }

    public int getProgramId() {
        return programId;
    }

    public String getTarget() {
        return target;
    }
}
