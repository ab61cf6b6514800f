/*
 * Copies an asset path, either a single file or a whole folder tree, to a folder on external
 * storage, all within the constructor, and then reports through the listener. The first
 * IOException stops the copy, leaves the files already copied in place and calls onErrorListener;
 * otherwise onFinishedListener is called.
 */
package com.zaldenix.JLPT3Listening.util;

import android.content.Context;
import android.content.res.AssetManager;

import com.zaldenix.JLPT3Listening.listener.OnFinishedListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * 把assets中的一个文件夹（含子文件夹）复制到SD卡，完成后回调
 */
public class CopyFileToSD {
	private AssetManager assets;

	public CopyFileToSD(Context context, String assetFolder, String cardFolder,
			OnFinishedListener listener) throws IOException {
		assets = context.getAssets();
		try {
			copy(assetFolder, new File(cardFolder));
		} catch (IOException e) {
			e.printStackTrace();
			listener.onErrorListener();
			return;
		}
		listener.onFinishedListener();
	}

	private void copy(String assetPath, File target) throws IOException {
		String[] children = assets.list(assetPath);
		// assets.list returns no children for a plain file, so a leaf is copied byte for byte
		// after its parent folders are created.
		if (children.length == 0) {
			target.getParentFile().mkdirs();
			InputStream in = assets.open(assetPath);
			OutputStream out = new FileOutputStream(target);
			try {
				byte[] buffer = new byte[8192];
				int count;
				while ((count = in.read(buffer)) > 0) {
					out.write(buffer, 0, count);
				}
			} finally {
				in.close();
				out.close();
			}
			return;
		}
		for (String child : children) {
			// Asset paths are joined with "/", and each child keeps its name under target, so the
			// folder layout is mirrored.
			copy(assetPath + "/" + child, new File(target, child));
		}
	}
}
