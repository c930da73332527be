/*
 * Declares no fields or methods, so instances carry no data.
 */
package com.example.wx100_119.model.vo;

public class TxImVo {
}
