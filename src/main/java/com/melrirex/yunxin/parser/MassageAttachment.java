/*
 * Holds one massage program recommendation as a custom chat attachment of type MASSAGE, with four
 * string fields. parseData reads them from four JSON keys and packData writes them back under the
 * same keys, so a packed object parses into the same field values.
 */
package com.melrirex.yunxin.parser;

import com.alibaba.fastjson.JSONObject;

/**
 * 按摩程序消息
 */
public class MassageAttachment extends CustomAttachment {
    String massageName;
    String massageID;
    String productType;
    String Command;




    /**
     * Calls this() first so the MASSAGE type code reaches the superclass before the fields are
     * set.
     */
    MassageAttachment(String massageName, String massageID, String productType, String Command) {
        this();
        this.massageName = massageName;
        this.massageID = massageID;
        this.productType = productType;
        this.Command = Command;
    }

    MassageAttachment() {
        super(CustomAttachmentType.MASSAGE);
    }

    @Override
    protected void parseData(JSONObject data) {
        // The JSON keys differ from the field names: massageID comes from MassageProgramID and
        // massageName from MassageProgramName.
        massageID = data.getString("MassageProgramID");
        massageName = data.getString("MassageProgramName");
        productType = data.getString("ProductTypeID");
        Command = data.getString("Command");


    }

    @Override
    protected JSONObject packData() {
        JSONObject data = new JSONObject();
        data.put("MassageProgramID", massageID);
        data.put("MassageProgramName", massageName);
        data.put("ProductTypeID", productType);
        data.put("Command", Command);

        return data;
    }

    @Override
    public String toString() {
        return "MassageAttachment{" +
                "massageID='" + massageID + '\'' +
                ", massageName='" + massageName + '\'' +
                ", productType='" + productType + '\'' +
                ", Command='" + Command + '\'' +
                '}';
    }
}
