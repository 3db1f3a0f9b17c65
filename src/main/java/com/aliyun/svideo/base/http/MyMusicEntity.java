/*
 * Data holder with public, unvalidated fields for one music entry: URLs, name, sort order,
 * timestamps and flags.
 */
package com.aliyun.svideo.base.http;

public class MyMusicEntity {

    public String id;
    public String musicUrl;
    public String musicImg;
    public String musicName;
    public int sort;
    public boolean status;
    public String createTime;
    public String updateTime;
    public boolean delFlag;
}
