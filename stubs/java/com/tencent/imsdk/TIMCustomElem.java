package com.tencent.imsdk;

/**
 * Stand-in for the IM SDK (not the real SDK): an element carrying the sender's own bytes
 * (this program puts a MyMessage JSON text in it).
 */
public class TIMCustomElem extends TIMElem {

    private final byte[] data;

    public TIMCustomElem(byte[] data) {
        this.data = data;
    }

    public byte[] getData() {
        return data;
    }
}
