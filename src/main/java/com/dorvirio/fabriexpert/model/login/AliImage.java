/*
 * Plain holder of three public strings filled from a server reply.
 */
package com.dorvirio.fabriexpert.model.login;

/**
 * Reply of GetAliImage: where and how to upload one image, and the URL it will have.
 */
public class AliImage {
    public String UploadAddress;
    public String UploadAuth;
    public String ImageURL;
}
