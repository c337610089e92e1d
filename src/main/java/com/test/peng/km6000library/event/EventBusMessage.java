/*
 * Declares message holder classes nested in an interface, which makes each one implicitly public
 * and static, so they are created without an outer instance. CheckID, ShowTime and ShowGuiad have
 * no fields and carry meaning only by their type; RecverType carries a state name and
 * ErrorCodeMessage a new and an old error code.
 */
package com.test.peng.km6000library.event;

public interface EventBusMessage {
    class CheckID{

    }
    class RecverType{
        private String  StateName;

        public RecverType(String stateName) {
            StateName = stateName;
        }

        public String getStateName() {
            return StateName;
        }

        public void setStateName(String stateName) {
            StateName = stateName;
        }
    }

    class ShowTime {

    }
    class ShowGuiad{
    }
    class ErrorCodeMessage {
        /**
         * The defaults of 0 are always overwritten, since the only constructor sets both codes.
         */
        private int newErrorCode = 0;
        private int oldErrorCode = 0;

        public ErrorCodeMessage(int newErrorCode, int oldErrorCode) {
            this.newErrorCode = newErrorCode;
            this.oldErrorCode = oldErrorCode;
        }

        public int getNewErrorCode() {
            return newErrorCode;
        }

        public void setNewErrorCode(int newErrorCode) {
            this.newErrorCode = newErrorCode;
        }

        public int getOldErrorCode() {
            return oldErrorCode;
        }

        public void setOldErrorCode(int oldErrorCode) {
            this.oldErrorCode = oldErrorCode;
        }
    }
}
