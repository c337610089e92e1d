/*
 * Mutable bean shaped like the sample JSON in its comment. It has a Command object with command,
 * response and time strings, and a State object with three integer connection-state values. Field
 * names keep the capitalised JSON keys, so a name-based mapper can fill them without renaming. The
 * class has only getters and setters and no logic.
 */
package com.test.peng.km6000library.bean;

public class BleAddErroLog {

    /**
     * Command : {"command":"nop","respone":"nop","time":"..."}
     * State : {"ConnectionNewStateChange":0,"ConnectionStateChange":0,"ServicesDiscoveredState":0}
     */

    private CommandBean Command;
    /**
     * Both nested beans start null until set, so callers of getCommand or getState must handle
     * null.
     */
    private StateBean State;

    public CommandBean getCommand() {
        return Command;
    }

    public void setCommand(CommandBean Command) {
        this.Command = Command;
    }

    public StateBean getState() {
        return State;
    }

    public void setState(StateBean State) {
        this.State = State;
    }

    public static class CommandBean {
        /**
         * command : nop
         * respone : nop
         */

        private String command;
        private String respone;
        /**
         * time is missing from the nested sample above but present in the outer one; it stays null
         * when absent.
         */
        private String time;

        public String getCommand() {
            return command;
        }

        public void setCommand(String command) {
            this.command = command;
        }

        public String getRespone() {
            return respone;
        }

        public void setRespone(String respone) {
            this.respone = respone;
        }

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }
    }

    public static class StateBean {
        /**
         * ConnectionNewStateChange : 0
         * ConnectionStateChange : 0
         * ServicesDiscoveredState : 0
         */

        private int ConnectionNewStateChange;
        /**
         * These ints default to 0, so an unset value reads the same as a reported 0.
         */
        private int ConnectionStateChange;
        private int ServicesDiscoveredState;

        public int getConnectionNewStateChange() {
            return ConnectionNewStateChange;
        }

        public void setConnectionNewStateChange(int ConnectionNewStateChange) {
            this.ConnectionNewStateChange = ConnectionNewStateChange;
        }

        public int getConnectionStateChange() {
            return ConnectionStateChange;
        }

        public void setConnectionStateChange(int ConnectionStateChange) {
            this.ConnectionStateChange = ConnectionStateChange;
        }

        public int getServicesDiscoveredState() {
            return ServicesDiscoveredState;
        }

        public void setServicesDiscoveredState(int ServicesDiscoveredState) {
            this.ServicesDiscoveredState = ServicesDiscoveredState;
        }
    }
}
