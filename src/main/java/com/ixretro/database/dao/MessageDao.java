/*
 * Declares storage operations for MessageItemBean records: single and list inserts, and deletes by
 * id, by assignment id or of all rows. Reads come back as a synchronous list, as a count, or as an
 * RxJava Flowable stream.
 */
package com.ixretro.database.dao;

import com.ixretro.database.data.message.MessageItemBean;

import io.reactivex.Flowable;

import java.util.List;

public interface MessageDao {

    void insertMessage(MessageItemBean message);

    void insertMessageList(List<MessageItemBean> message);

    void deleteMessageByAssignmentId(String assignmentId);

    void deleteMessage(String id);


    List<MessageItemBean> obtainAllMessageSync();

    Flowable<List<MessageItemBean>> obtainAllMessage();


    List<MessageItemBean> obtainMessageByAssignmentId(String assignmentId);

    int obtainMessageCount(String assignmentId);

    void deleteAll();
}
