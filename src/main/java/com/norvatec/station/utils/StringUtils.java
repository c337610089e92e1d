/*
 * Static text helpers with no shared state: two-color spannable strings for TextViews, nickname
 * validation, HTML stripping, Chinese numerals for integers, comparing the clock with an "HH:mm"
 * time, percent-encoding CJK characters, and picking the largest or smallest numeric string in a
 * list. ToCH recurses on the remainder and uses GetCH for single digits.
 */
package com.norvatec.station.utils;

import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 文字处理工具类
 */
public class StringUtils {

    /**
     * 配置textview 不同样式
     */
    public static SpannableStringBuilder configTextView(String keyword, String word) {
        /** 确认关键词不为空 */
        if (TextUtils.isEmpty(keyword))
                keyword = "";
        /** 确认目标字符串不为空 */
        if (TextUtils.isEmpty(word))
                word = "";
        /** 利用传入的keyword,word定义SpannableStringBuilder */
        SpannableStringBuilder builder = new SpannableStringBuilder(keyword+word);
        /** keyword 颜色 #999999 */
        ForegroundColorSpan greenSpan = new ForegroundColorSpan(Color.parseColor("#999999"));
        /** word 颜色 #333333 */
        ForegroundColorSpan blackSpan = new ForegroundColorSpan(Color.parseColor("#333333"));
        /** keyword 设置颜色 */
        builder.setSpan(greenSpan, 0, keyword.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        /** word 设置颜色 */
        builder.setSpan(blackSpan, keyword.length(), keyword.length() + word.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        // Null or empty parts become "" so both span ranges stay valid; keyword comes first in
        // #999999, then word in #333333. Example: "Name: " and "Tom" give spans 0–6 and 6–9.
        return builder;
    }

    /**
     * 配置textview 不同样式
     */
    public static SpannableStringBuilder configTextView(String keyword, String word, String keyColor, String wordColor) {
        /** 确认关键词不为空 */
        if (TextUtils.isEmpty(keyword))
            keyword = "";
        /** 确认目标字符串不为空 */
        if (TextUtils.isEmpty(word))
            word = "";
        /** 利用传入的keyword,word定义SpannableStringBuilder */
        SpannableStringBuilder builder = new SpannableStringBuilder(keyword+word);
        /** keyword 颜色 */
        ForegroundColorSpan greenSpan = new ForegroundColorSpan(Color.parseColor(keyColor));
        /** word 颜色 */
        ForegroundColorSpan blackSpan = new ForegroundColorSpan(Color.parseColor(wordColor));
        /** keyword 设置颜色 */
        builder.setSpan(greenSpan, 0, keyword.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        /** word 设置颜色 */
        builder.setSpan(blackSpan, keyword.length(), keyword.length() + word.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        // Same layout as the two-argument version, but both colors come from the caller through
        // Color.parseColor, which throws IllegalArgumentException for a string it cannot parse.
        return builder;
    }
    /**
     * 配置textview 不同样式
     */
    public static SpannableStringBuilder changeTextView(String keyword, String word) {
        /** 确认关键词不为空 */
        if (TextUtils.isEmpty(keyword))
            keyword = "";
        /** 确认目标字符串不为空 */
        if (TextUtils.isEmpty(word))
            word = "";
        /** 利用传入的keyword,word定义SpannableStringBuilder */
        SpannableStringBuilder builder = new SpannableStringBuilder(keyword+word);
        /** keyword 颜色 #333333 */
        ForegroundColorSpan greenSpan = new ForegroundColorSpan(Color.parseColor("#333333"));
        /** word 颜色 #999999 */
        ForegroundColorSpan blackSpan = new ForegroundColorSpan(Color.parseColor("#999999"));
        /** keyword 设置颜色 */
        builder.setSpan(greenSpan, 0, keyword.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        /** word 设置颜色 */
        builder.setSpan(blackSpan, keyword.length(), keyword.length() + word.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        // Reverses the colors of the two-argument configTextView: keyword #333333, word #999999.
        return builder;
    }
    /**
     * 配置textview 不同样式
     */
    public static SpannableStringBuilder changeTextColor(String keyword, String word, String keyColor, String wordColor,int whichWord) {
        /** 确认关键词不为空 */
        if (TextUtils.isEmpty(keyword))
            keyword = "";
        /** 确认目标字符串不为空 */
        if (TextUtils.isEmpty(word))
            word = "";
        /** 利用传入的word定义SpannableStringBuilder */
        SpannableStringBuilder builder = new SpannableStringBuilder(word);
        /** keyword 颜色 */
        ForegroundColorSpan greenSpan = new ForegroundColorSpan(Color.parseColor(keyColor));

        /** word 颜色 */
        ForegroundColorSpan blackSpan = new ForegroundColorSpan(Color.parseColor(wordColor));
        /** word 设置颜色 */
        builder.setSpan(blackSpan, 0, word.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
         /** keyword 设置颜色 */
        builder.setSpan(greenSpan, whichWord, keyword.length()+whichWord, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        // Only word goes into the text; keyword is used just for its length. The whole word gets
        // wordColor first, then keyColor is laid over the range starting at whichWord. Example:
        // word "Total 12 items", keyword "12" and whichWord 6 give the keyColor span 6–8.
        // whichWord plus the keyword length must stay within the word.
        return builder;
    }

    /**
     * 验证昵称规则
     */
    public static boolean checkNickname(String nickName) {
        boolean isNickname = false;
        int contentLen = nickName.length();
        // Accepts 1 to 8 chars, each an ASCII letter, digit, underscore or CJK ideograph
        // U+4E00–U+9FA5; matches() needs the whole string to fit. A null nickName throws on
        // length().
        if ((0 < contentLen) && (contentLen <= 8)) {
            String regEx = "[a-zA-Z0-9_\\u4e00-\\u9fa5]+";
            Pattern p = Pattern.compile(regEx);
            Matcher m = p.matcher(nickName);
            isNickname = m.matches();
        }
        return isNickname;
    }

    /**
     * 移除HTML标签
     */
    public static String delHTMLTag(String htmlStr) {
        // Script and style blocks are removed with their content before the generic tag pattern
        // runs, or their inner text would remain. The lazy [\s\S]*? stops at the first closing
        // tag, so several blocks are removed one by one; all patterns ignore case.
        String regEx_script = "<script[^>]*?>[\\s\\S]*?<\\/script>"; //定义script的正则表达式
        String regEx_style = "<style[^>]*?>[\\s\\S]*?<\\/style>"; //定义style的正则表达式
        String regEx_html = "<[^>]+>"; //定义HTML标签的正则表达式

        Pattern p_script = Pattern.compile(regEx_script, Pattern.CASE_INSENSITIVE);
        Matcher m_script = p_script.matcher(htmlStr);
        htmlStr = m_script.replaceAll(""); //过滤script标签

        Pattern p_style = Pattern.compile(regEx_style, Pattern.CASE_INSENSITIVE);
        Matcher m_style = p_style.matcher(htmlStr);
        htmlStr = m_style.replaceAll(""); //过滤style标签

        Pattern p_html = Pattern.compile(regEx_html, Pattern.CASE_INSENSITIVE);
        Matcher m_html = p_html.matcher(htmlStr);
        htmlStr = m_html.replaceAll(""); //过滤html标签

        // Entities such as &nbsp; are left as they are; only surrounding whitespace is trimmed.
        return htmlStr.trim(); //返回文本字符串
    }

    /**
     * 将数字转换为中文汉字
     */
    public static String ToCH(int intInput) {
        // Spells values by digit count, recursing on the remainder; 0 and numbers longer than five
        // digits give "". Two-digit numbers starting with 1 drop the leading one, so 15 gives 十五.
        int si = intInput;
        String sd = "";
        if (String.valueOf(si).length() == 1)//个
        {
            sd += GetCH(intInput);
        } else if (String.valueOf(si).length() == 2)//十
        {


            if (String.valueOf(si).substring(0, 1).equals("1")) {
                sd += "十";
            } else {
                sd += (GetCH(intInput / 10) + "十");
            }

            sd += ToCH(intInput % 10);


        } else if (String.valueOf(si).length() == 3)//百
        {
            sd += (GetCH(intInput / 100) + "百");
            // 零 is added when the remainder is nonzero but shorter than the place below: 105
            // leaves 5, giving 一百零五, while 120 leaves 20 and gives 一百二十.
            if (intInput % 100 != 0 && String.valueOf(intInput % 100).length() < 2) {
                sd += "零";
            }

            sd += ToCH(intInput % 100);

        } else if (String.valueOf(si).length() == 4)//千
        {
            sd += (GetCH(intInput / 1000) + "千");
            if (intInput % 1000 != 0 && String.valueOf(intInput % 1000).length() < 3) {
                sd += "零";
            }

            sd += ToCH(intInput % 1000);

        } else if (String.valueOf(si).length() == 5)//万
        {
            sd += (GetCH(intInput / 10000) + "萬");
            if (intInput % 10000 != 0 && String.valueOf(intInput % 10000).length() < 4) {
                sd += "零";
            }

            sd += ToCH(intInput % 10000);
        }

        return sd;
    }

    /**
     * Maps 1–9 to one numeral; any other value, including 0, gives "", which is how zero digits
     * drop out of ToCH.
     */
    private static String GetCH(int input) {
        String sd = "";
        switch (input) {
            case 1:
                sd = "一";
                break;
            case 2:
                sd = "二";
                break;
            case 3:
                sd = "三";
                break;
            case 4:
                sd = "四";
                break;
            case 5:
                sd = "五";
                break;
            case 6:
                sd = "六";
                break;
            case 7:
                sd = "七";
                break;
            case 8:
                sd = "八";
                break;
            case 9:
                sd = "九";
                break;
        }
        return sd;
    }

    /**
     * 比较现在时间是否晚于指定时间
     */
    public static boolean timeCompare(String time) {
        boolean result = false;
        DateFormat df = new SimpleDateFormat("HH:mm");//设置日期格式
        Date dt1 = null;
        try {
            // Formatting to HH:mm and parsing back puts both dates on the same base day, so only
            // hours and minutes count. The test is strict: a time equal to the current minute, or
            // an unparsable one, returns false.
            dt1 = df.parse(df.format(new Date(System.currentTimeMillis()))); // 现在时间
            Date dt2 = df.parse(time); // 指定时间
            if (dt1.getTime() > dt2.getTime()) {
                result = true;
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * 转码中文
     */
    public static String chineseCharUrldecoder(String url) {
        String str = "";
        for (int i = 0; i < url.length(); i++) {
            char c = url.charAt(i);
            // Characters U+4E00–U+9FBB become their UTF-8 bytes in %XX form, three groups each;
            // every other character, including spaces and '%', is copied unchanged.
            if (c >= 0x4E00 && c <= 0x9FBB) {
                try {
                    str += URLEncoder.encode(c + "", "UTF-8");
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
            } else {
                str = str + c;
            }
        }
        return str;
    }
    /**取最大数*/
    public static String getMaxValue(List<String> arr) {
        // Starts from the first element, so an empty list throws; values compare as floats and the
        // original string is returned. Ties keep the earlier item: ["1.5","2","2.0"] returns "2".
        String maxValue = arr.get(0);
        for (int i = 0; i < arr.size(); i++) {
            if (Float.parseFloat(maxValue)*100 < Float.parseFloat(arr.get(i))*100) maxValue = arr.get(i);
        }
        return maxValue;
    }
    /**取最小的*/
    public static String getMinValue(List<String> arr) {
        // Mirror of getMaxValue with the comparison reversed; ["3","1.0","1"] returns "1.0".
        String minValue = arr.get(0);
        for (int i = 0; i < arr.size(); i++) {
            if (Float.parseFloat(minValue)*100 > Float.parseFloat(arr.get(i))*100) minValue = arr.get(i);
        }
        return minValue;
    }

}
