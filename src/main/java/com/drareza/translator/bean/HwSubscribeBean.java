/*
 * Groups an int kind with productId, purchaseToken, subscriptionId and developerPayload strings,
 * with no base class or behaviour.
 */
package com.drareza.translator.bean;

public class HwSubscribeBean {
    public int kind;
    public String productId;
    public String purchaseToken;
    public String subscriptionId;
    public String developerPayload;
}
