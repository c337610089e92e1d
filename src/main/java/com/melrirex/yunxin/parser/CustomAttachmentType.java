package com.melrirex.yunxin.parser;

/**
 * 自定义消息类型
 */
public interface CustomAttachmentType {
    int Guess = 1;      //猜拳
    int SnapChat = 2;   //阅后即焚
    int Sticker = 3;    //贴图
    int RTS = 4;

    int MASSAGE = 20;    //程序

}
