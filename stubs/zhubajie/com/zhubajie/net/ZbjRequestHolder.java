// Stand-in for the maker's base library (com.zhubajie, not served by any registry): one network
// request as the screens see it; a screen tells requests apart by identity (hashCode).
package com.zhubajie.net;

public class ZbjRequestHolder {
}
