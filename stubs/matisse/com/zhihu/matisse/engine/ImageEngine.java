// Stand-in for Matisse (com.zhihu.matisse, not served by any registry): what draws the picker's
// thumbnails. The stand-in opens the system picker, which draws its own.
package com.zhihu.matisse.engine;

public interface ImageEngine {
}
