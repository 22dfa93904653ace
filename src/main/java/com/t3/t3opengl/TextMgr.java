/*
 * Draws strings into one shared texture, one row per string, and registers each as a named image
 * in the NameImageset imageset. setSize must run before load, since load sizes the scratch bitmap
 * and texture from the font metrics; add then draws a new string into the scratch bitmap and
 * uploads it to a free or next row, and del frees that row for reuse.
 */
package com.t3.t3opengl;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import java.util.ArrayList;

public class TextMgr 
{		
	Texture tex ;
	Imageset imset = null;
	Size size = new Size();
	Paint paint ;
	
	float	width;
	float	height;
	float	top;
	float	ascent;
	float	descent;
	float	bottom;
	
	
	Bitmap bitmap;
	Canvas canvas;
	
	ArrayList<String> name = new ArrayList<String>(20);
	ArrayList<Integer> freeRows = new ArrayList<Integer>(20);
	
	int nameLength ;
	int length ;
	
	
	public TextMgr()
	{
		imset = null;
		paint = new Paint();
		paint.setAntiAlias(true);
		paint.setFakeBoldText(true);
		nameLength = 4;
		length = 10;
	}
	
	public void load()
	{
		// - 申请资源 - //
		size.setW( T3Math.getNextPowerOf2(  width * nameLength) );
		// The height is the power of two covering length rows, but never below 512.
		size.setH( T3Math.getNextPowerOf2(  length*height ) >= 512 ? 
					T3Math.getNextPowerOf2( length*height ) : 512 );
				
		bitmap = Bitmap.createBitmap(  (int)width * nameLength, (int)height, Bitmap.Config.ARGB_8888);
		canvas = new Canvas(bitmap);
		tex = new Texture(size);
		imset = t3.imgMgr.createImageset("NameImageset", tex, (int)size.d_width, (int)size.d_height);
	}
	
	public void add(String strName)
	{
		for(int i = 0; i < name.size(); ++i)
		{
			if(name.get(i).equals(strName))
				return ;
		}
		addTexture(strName);
		name.add(strName);
	}
	
	public void del(String strName)
	{
		for(int i = 0; i < name.size(); ++i)
		{			
			if(name.get(i).equals(strName))
			{
				// The freed row, read from the name's image, is saved so the next addTexture can
				// reuse it.
				freeRows.add(Integer.valueOf((int)(imset.getImage(strName).d_position.d_y / height)));
				name.remove(i);
				imset.deleteImage(strName);
				return ;
			}
		}
	}
	
	public void addTexture(String strName)
	{
		
		// Draws at x 0 with the baseline at y = width, the text size.
		canvas.drawText(strName, 0, width, paint);
		
		int sum = 0;
		// Called before name.add, so name.size() counts rows already placed; when no row is left,
		// nothing is uploaded and sum stays 0, so the image is registered at row 0.
		if(size.d_height - name.size() * height >= height)
		{
			if(freeRows.size() == 0)
			{
				tex.setTexture(bitmap, 0, (int)(name.size() * height));
				sum = name.size();
			}
			else
			{
				tex.setTexture(bitmap, 0, (int)(freeRows.get(0).intValue() * height));	
				sum = freeRows.get(0).intValue();
				freeRows.remove(0);
			}
		}	
	
		imset.createImage(strName,0 , sum * height,nameLength * height, height);
		// - 清为透明的白色 - //
		bitmap.eraseColor(0x00FFFFFF);
	}
	
	public Imageset getImageset() 
	{
		return imset;
	}
	
	public Image getImage() 
	{
		return getImage("NameImageset");
	}
	
	public Image getImage(String strImage) 
	{
		return (imset != null) ? imset.getImage(strImage): null ;
	}
		
	
	public void setColor(int colour)
	{
		paint.setColor(colour);
	}
	
	public void setSize(float pSize)
	{								
		paint.setTextSize(pSize);
		
		Paint.FontMetrics fm = paint.getFontMetrics();
		
		top = fm.top;
		ascent = fm.ascent;
		descent = fm.descent;
		bottom = fm.bottom;
		
		width = pSize;
		// top is negative, so height spans the font from top to bottom; width is just the text
		// size.
		height = fm.bottom - fm.top;
	}
	
	public void logName()
	{
		for(int j = 0; j < name.size(); ++j)
		{
			log.e(name.get(j));
		}
	}
}
