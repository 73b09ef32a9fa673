// Stands in for Matisse (GlideEngine): the Glide thumbnail loader a selection names.
package com.zhihu.matisse.engine.impl;

import com.zhihu.matisse.engine.ImageEngine;

public class GlideEngine implements ImageEngine {
}
