package com.tencent.imsdk;

/**
 * Stand-in for the IM SDK (not the real SDK): base type of the elements a message holds.
 */
public class TIMElem {
}
