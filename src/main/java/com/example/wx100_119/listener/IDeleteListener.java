/*
 * Callback that receives the long id of the item to delete.
 */
package com.example.wx100_119.listener;

/**
 * 删除漂流瓶
 */
public interface IDeleteListener {
    void deleteLetter(long id);
}
