// Stand-in for the Nabto remote-access client (not served by any registry): a session of one user.
package com.nabto.api;

public class Session {
    final String login;
    final String password;
    String xml;

    Session(String login, String password) {
        this.login = login;
        this.password = password;
    }
}
