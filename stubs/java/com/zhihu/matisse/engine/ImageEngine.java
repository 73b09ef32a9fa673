// Stands in for Matisse (ImageEngine): the thumbnail loader a selection names. The system picker
// used here draws its own thumbnails.
package com.zhihu.matisse.engine;

public interface ImageEngine {
}
