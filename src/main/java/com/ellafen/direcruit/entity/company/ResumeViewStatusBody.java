/*
 * Request body wrapping one id string, set only by the constructor.
 */
package com.ellafen.direcruit.entity.company;

/**
 * 标记已查看简历
 */
public class ResumeViewStatusBody {
    public ResumeViewStatusBody(String id) {
        this.id = id;
    }

    private String id;
}
