// Stand-in for the Nabto remote-access client (not served by any registry): result codes.
package com.nabto.api;

/**
 * Only two codes here, while the real client reports many more.
 */
public enum NabtoStatus {
    OK,
    FAILED
}
