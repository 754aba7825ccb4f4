/*
 * Stand-in for Matisse (com.zhihu.matisse, not served by any registry here): the image loader the
 * caller names for the picker's thumbnails. The stand-in picks through the system's picker, which
 * draws its own thumbnails, so there is nothing for it to load.
 */
package com.zhihu.matisse.engine.impl;

public class GlideEngine {
}
