// Stand-in for Matisse (com.zhihu.matisse, not served by any registry): thumbnails drawn with
// Glide (see ImageEngine: the system picker draws its own).
package com.zhihu.matisse.engine.impl;

import com.zhihu.matisse.engine.ImageEngine;

public class GlideEngine implements ImageEngine {
}
