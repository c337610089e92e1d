/*
 * Holds four plain payload classes, each wrapping one public String: nickname, intro text, good-at
 * disease or photo URL.
 */
package com.norvatec.personinfo;

public interface EventApi {
    class NickName {
        public String nickname;
    }

    class Intro {
        public String introInfo;
    }

    class GoodAtDisease {
        public String goodAtDisease;
    }

    class HeadPhoto {
        public String photoUrl;
    }
}
