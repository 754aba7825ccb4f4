/*
 * Request body built in one step by its constructor from the phone number and the purpose code.
 */
package com.dorvirio.fabriexpert.model.login;

/**
 * Body of POST SendSMS. Type tells what the code is for: 1 login, 2 registration, 3 password
 * reset, 0 a phone number change.
 */
public class SendSMSRequest {
    public String Phone;
    public int Type;

    public SendSMSRequest(String phone, int type) {
        Phone = phone;
        Type = type;
    }
}
