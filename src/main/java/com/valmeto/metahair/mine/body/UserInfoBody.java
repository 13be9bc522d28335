/*
 * Carries the profile fields a user may change. Each field starts null and is set one at a time
 * through its setter, so a caller fills only the values that were edited.
 */
package com.valmeto.metahair.mine.body;

/**
 * Body of the profile updates (update-user-individual). Only the fields that were set are sent:
 * Gson leaves null fields out.
 */
public class UserInfoBody {
    /**
     * Age and sex are boxed Integer, so an unset value stays null instead of defaulting to 0.
     */
    private Integer age;
    private Integer sex;
    private String birthDate;
    private String nickname;
    private String headUrl;

    public Integer getAge() {
        return age;
    }

    public void setAge(Integer age) {
        this.age = age;
    }

    public Integer getSex() {
        return sex;
    }

    public void setSex(Integer sex) {
        this.sex = sex;
    }

    public String getBirthDate() {
        return birthDate;
    }

    public void setBirthDate(String birthDate) {
        this.birthDate = birthDate;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getHeadUrl() {
        return headUrl;
    }

    public void setHeadUrl(String headUrl) {
        this.headUrl = headUrl;
    }
}
