/*
 * Stores AiChatMessage rows in a local SQLite database through xUtils DbUtils and reads them back
 * a page at a time. A read runs on the caller's thread. Each save starts a new thread and returns
 * before the write ends, so a query made right after a save may not see it. saveChatMessages
 * replaces the whole table with at most the last 1000 messages it is given. saveChatOneMessages
 * appends a single row, first deleting one row when 10000 or more are already stored.
 */
package com.norvatec.station.kangboshi;

import android.content.Context;

import com.norvatec.station.kangboshi.bean.AiChatMessage;
import com.lidroid.xutils.DbUtils;
import com.lidroid.xutils.db.sqlite.Selector;
import com.lidroid.xutils.exception.DbException;

import java.util.ArrayList;
import java.util.List;

public class ChatMessageDao implements DbUtils.DbUpgradeListener {

    private static final int PAGE_SIZE = 20;//数据库分页

    private final DbUtils db;

    public ChatMessageDao(Context context){
        // Opens the database at schema version 1 with this object as its upgrade listener.
        // onUpgrade below does nothing.
        db = DbUtils.create(context,"kmjkgj",1,this);
    }

    /**
     * 分页查询聊天记录
     * @param page  当前页
     * @param limit 从总数中扣除的条数
     * @return
     */
    public List<AiChatMessage> queryChatMessages(int page,int limit){
        List<AiChatMessage> list = null;
        try {
            //查询总数
            int count = (int) db.count(AiChatMessage.class) - limit;

            // Pages count back from row count, which excludes the last limit rows. With 55 rows
            // and limit 5, count is 50. Page 1 gives end 50 and start 30, which reads 20 rows from
            // offset 30. Page 3 gives end 10 and start -10, which is clamped to offset 0 and reads
            // 10 rows. Page 4 gives end -10, which returns an empty list.
            int start = 0,end = count - (page-1)*PAGE_SIZE;
            //计算出 开始查询第几条数据
            start = count - page*PAGE_SIZE;
            if(count <= PAGE_SIZE) start = 0;

            int offset = start < 0 ? 0 : start;
            if(end <= offset) return new ArrayList<AiChatMessage>();
            // orderBy with false sorts by ascending id, so each page comes back oldest first
            // within its range.
            list = db.findAll(Selector.from(AiChatMessage.class).orderBy("id",false).limit(end - offset).offset(offset));
        } catch (DbException e) {
            e.printStackTrace();
        }
        // Returns null, not an empty list, when the database call throws.
        return list;
    }

    /**
     * 将聊天记录保存到数据库
     * @param messages
     */
    public void saveChatMessages(final List<AiChatMessage> messages){
        new Thread(new Runnable() {
            @Override
            public void run() {
                //保存前先删除以前的记录
                try {
                    // If the delete fails, the error is only printed and the messages below are
                    // still inserted on top of the old rows.
                    db.delete(AiChatMessage.class);
                } catch (DbException e) {
                    e.printStackTrace();
                }
                // Only the last 1000 are kept. They are inserted oldest first, in list order.
                if(messages.size() > 1000){//只保存最后1000条数据
                    // With i running from 1000 down to 1, the loop reads indices size-1000 through
                    // size-1. For 1500 messages that is indices 500 through 1499.
                    for(int i = 1000; i >= 1; i--){
                        saveMessage(db,messages.get(messages.size() - i));
                    }
                }else{
                    for(AiChatMessage message : messages){
                        saveMessage(db,message);
                    }
                }
            }
        }).start();
    }

    /**
     * 保存一条
     * @param message
     */
    public void saveChatOneMessages(final AiChatMessage message){
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    // A row is removed only when the count is 10000 or more. The removed row is
                    // the first one returned with no ordering given.
                    if(db.count(AiChatMessage.class) >= 10000){//达到10000条时先删除一条
                        db.delete(db.findAll(Selector.from(AiChatMessage.class).limit(1).offset(0)));
                    }
                    db.save(message);
                } catch (DbException e) {
                    e.printStackTrace();
                }
            }
        }).start();
    }

    /**
     * Each failure is caught per message, so one row that fails to save does not stop the rest
     * from being inserted.
     */
    public void saveMessage(DbUtils db,AiChatMessage message){
        try {
            db.save(message);
        } catch (DbException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onUpgrade(DbUtils dbUtils, int oldVersion, int newVersion) {

    }
}
