package com.valmeto.metahair.mine.body;

import java.util.ArrayList;

/**
 * Body of collection-submit (hairstyle call for entries): a name, an introduction and the uploaded
 * image URLs.
 */
public class HairstyleCollectionBody {
    private String collectName;
    private String introduce;
    private ArrayList<String> imgUrls;

    public String getCollectName() {
        return collectName;
    }

    public void setCollectName(String collectName) {
        this.collectName = collectName;
    }

    public String getIntroduce() {
        return introduce;
    }

    public void setIntroduce(String introduce) {
        this.introduce = introduce;
    }

    public ArrayList<String> getImgUrls() {
        return imgUrls;
    }

    public void setImgUrls(ArrayList<String> imgUrls) {
        this.imgUrls = imgUrls;
    }
}
