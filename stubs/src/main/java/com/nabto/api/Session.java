// Stand-in for the Nabto remote-access client (not served by any registry): a session handle.
package com.nabto.api;

public class Session {
    Session() {
    }
}
