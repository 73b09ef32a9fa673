// Stand-in for the Baidu location SDK, on android.location; see the README's stubs/ table.
package com.baidu.location;

/**
 * Stand-in for the Baidu location SDK's address (com.baidu.location.Address): the full address
 * text of a fix, null when none could be found.
 */
public final class Address {

    public final String address;

    Address(String address) {
        this.address = address;
    }
}
