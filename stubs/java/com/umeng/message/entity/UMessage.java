// Stand-in for the push SDK's message (the real SDK is not usable here: see README).
package com.umeng.message.entity;

/**
 * The real UMessage has many more fields than these two.
 */
public class UMessage {

    public String title;
    public String text;
}
