package com.t3.t3opengl;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * Registry of Imagesets keyed by name. Every Imageset holds one Texture.
 */
public class ImageMgr 
{
    
    HashMap<String, Imageset> d_imageset;

	public ImageMgr() {
		 d_imageset = new HashMap<String, Imageset>(50);
	}

	/*
	 * Loads an image file as a new Imageset under the given name.
	 */
	public Imageset loadImageset(String name, String path) {
		// Returns null both when the name is already taken and when the bitmap cannot be created.
		Imageset imageset = null;

		// Skip if an Imageset with this name is already loaded
		if (d_imageset.containsKey(name)) {
			log.w("Load Failed, path=" + path + " already exist!!!!");
		} else// No Imageset with this name yet
		{
			// 建立Bitmap
			Bitmap im = createBitmap(path);
			if (im == null)
				return null;

			// 建立Imageset
			imageset = new Imageset(name, path, new Texture(im), 0, 0,
					im.getWidth(), im.getHeight(), this);
			d_imageset.put(name, imageset);
		}
		return imageset;
	}

	/*
	 * 建立Imageset，手工建立Texture
	 */
	public Imageset createImageset(String name, Texture tex, int width,
			int height) {
		// Returns null if the name is taken. The empty path means againLoadTexture never reloads
		// this set.
		Imageset imageset;

		// Skip if an Imageset with this name already exists
		if (d_imageset.containsKey(name)) {
			log.w("Create Failed, Name = " + name + " already exist!!!!");
			imageset = null;
		} else// No Imageset with this name yet
		{
			// 建立Imageset
			imageset = new Imageset(name, "", tex, 0, 0, width, height, this);
			d_imageset.put(name, imageset);
		}

		return imageset;
	}

	/*
	 * Loads every file with an extension in the given asset directory.
	 */
	public void loadImageForDir(String dir) {
		// Only entries containing a dot are loaded, which skips plain subdirectory names.
		String[] tmp = null;
		try {
			tmp = MainGame.d_activity.getAssets().list(dir);
		} catch (IOException e) {
			e.printStackTrace();
		}
		for (int i = 0; i < tmp.length; i++)
			if (tmp[i].indexOf(".") != -1)
				this.loadImage(dir + "/" + tmp[i]);
		log.v("load ImageForDir <" + dir + "> Succeed");
	}

	/*
	 * Loads a single image; its Imageset is named after the file name without extension.
	 */
	public Image loadImage(String path) {
		Image image;
		// The set name is the file name without folder or extension: "ui/iconN.png" becomes
		// "iconN". A file name without a dot throws here.
		String bmpName = path.substring(path.lastIndexOf("/") + 1);
		bmpName = bmpName.substring(0, bmpName.lastIndexOf("."));
		// Reuse the Image if it is already loaded
		if (d_imageset.containsKey(bmpName)) {
			log.w("Load Failed, path=" + path + " already exist!!!!");
			// An existing set returns its same-named image and nothing is loaded again.
			image = d_imageset.get(bmpName).getImage(bmpName);
		} else// Not loaded yet
		{
			// 建立Bitmap
			Bitmap im = createBitmap(path);
			if (im == null)
				return null;

			// 建立Imageset
			Imageset imageset = new Imageset(bmpName, path,
					new Texture(im), 0, 0, im.getWidth(), im.getHeight(), this);
			d_imageset.put(bmpName, imageset);

			// Names ending in "N" are split into a 1x10 grid of sub-images
			if (bmpName.substring(bmpName.length() - 1, bmpName.length())
					.equals("N"))
				imageset.createImage(bmpName, 1, 10);

			image = imageset.getImage(bmpName);
		}
		return image;
	}

	/*
	 * 建立新的image，手工建立Bitmap
	 */
	public Image createImage(Bitmap im, String name) {
		Image image;

		if (im == null)
			return null;

		// Reuse the Image if it already exists
		if (d_imageset.containsKey(name)) {
			log.w("Create Failed, name = " + name + " already exist!!!!");
			image = d_imageset.get(name).getImage(name);
		} else// Not created yet
		{
			// 建立Imageset
			Imageset imageset = new Imageset(name, "", new Texture(
					im), 0, 0, im.getWidth(), im.getHeight(), this);
			d_imageset.put(name, imageset);

			image = imageset.getImage(name);
		}
		return image;
	}

	/*
	 * Creates a Bitmap from an asset path.
	 */
	public Bitmap createBitmap(String path) {
		Bitmap bmp;
		try {
			InputStream bis = MainGame.d_activity.getAssets().open(path);
			// decodeStream returns null for data it cannot decode, so callers must check for null.
			bmp = BitmapFactory.decodeStream(bis);

			bis.close();
			log.v("Load success, path=" + path);
		} catch (IOException e) {
			log.w("Load Failed, path=" + path + " already exist!!!");
			bmp = null;
		}

		return bmp;
	}

	/*
	 * 由Imagesetname取得image;
	 */
	public Image getImage(String imageSetName, String imageName) {
		// Throws NullPointerException when the set is missing, since getImageset then returns
		// null.
		return this.getImageset(imageSetName).getImage(imageName);
	}

	/*
	 * 取得我所需要的Imageset
	 */
	public Imageset getImageset(String name) {
		Imageset imageset = d_imageset.get(name);
		// Check whether an Imageset with this name exists
		if (imageset == null) {
			log.w("Not found name=" + name + " of ImagesetInfo!!!!");
			return null;
		} 
		return imageset;
	}

	/*
	 * 取得我所需要的Image
	 */
	public Image getImage(String name) {
		Image image;
		// First looks up the set of that name and the image of the same name inside it. Otherwise
		// it looks in the set named "default".
		Imageset imageset = getImageset(name);
		if (imageset != null) // Imageset found
			image = imageset.getImage(name);
		else // otherwise fall back to the "default" Imageset
		{
			imageset = getImageset("default");

			if (imageset != null) {
				image = imageset.getImage(name);
			} else
				image = null;
		}
		return image;
	}

	/*
	 * 刪除imageset;
	 */
	public void deleteImageset(String name) {
		Imageset imageset = d_imageset.get(name);
		// Check whether an Imageset with this name exists
		if (imageset != null) {
			// destroy deletes the GL texture, so this needs the GL context to be current.
			imageset.destroy();
			d_imageset.remove(name);
		}
	}

	/*
	 * Reloads the textures of all Imagesets.
	 */
	public void againLoadAll() {
		// Rebuilds every texture from its file, for example after the GL context is recreated.
		// Sets with an empty path are left unchanged.
		Iterator<Map.Entry<String, Imageset>> iter = d_imageset.entrySet()
				.iterator();
		while (iter.hasNext()) {
			Map.Entry<String, Imageset> entry = iter
					.next();
			Imageset imageset = entry.getValue();
			imageset.againLoadTexture();
		}
	}

	public void againLoad(String name) {
		if (d_imageset.containsKey(name))
			d_imageset.get(name).againLoadTexture();

	}

	public void destroyTextures(String name) {
		if (d_imageset.containsKey(name))
			d_imageset.get(name).destroyTextures();
	}

	/**
	 * i counts HashMap iteration order, which is not insertion order and can change as sets are
	 * added.
	 */
	public void againLoad(int i) {
		Iterator<Map.Entry<String, Imageset>> iter = d_imageset.entrySet()
				.iterator();
		int _i = 0;
		while (iter.hasNext()) {
			Map.Entry<String, Imageset> entry = iter
					.next();
			if (_i == i) {
				entry.getValue().againLoadTexture();
			}
			_i++;
		}
	}

	public int size() {
		return d_imageset.size();
	}
}
