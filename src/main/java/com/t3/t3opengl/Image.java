package com.t3.t3opengl;

import java.nio.FloatBuffer;

/**
 * A rectangular region of a texture, with vertices for drawing and matching texture
 * coordinates.
 */
public class Image
{
    String        d_name;        //!< The name for this Image.
    Vector2       d_position;    //!< The position on the Texture where this Image is located.
    Size          d_size;        //!< The size of this Image within the Texture
    Rect          d_area;        //!< The same as d_position & d_size, but in the form of a rectangle. :)
    FloatBuffer   d_vertexBuffer;        //!< 6 vertices (two triangles) used for drawing.
    Texture       d_texture;     //!< reference to the Texture this Image is associated with.
    Imageset      d_Imageset;
    FloatBuffer d_texCoords;
    
    public Image(String name, Vector2 position, Size size, Imageset imageset)
    {
        d_name = name;
        d_position = new Vector2(position);
        d_size = new Size(size);
        d_area = new Rect(d_position, d_size);
        
    	// Two triangles in local space with one corner at the origin. The vertex order must match
    	// d_texCoords entry for entry.
    	d_vertexBuffer = Tools.floatToBuffer(new float[]{
    			0.f,			size.d_height,	0.f,
    			0.f,			0.f,			0.f,
    			size.d_width,	size.d_height,	0.f,
    			
    			size.d_width,	size.d_height,	0.f,
    			0.f,			0.f,			0.f,
    			size.d_width,	0.f,			0.f
    	});
    	
        d_texture = imageset.getTexture();
        
    	// Converts a pixel position to 0..1 texture space. Example: x=64 in a 256-wide texture
    	// gives 0.25.
    	float texx1 = position.d_x/d_texture.d_texSize.d_width;
    	float texy1 = position.d_y/d_texture.d_texSize.d_height;
    	float texx2 = texx1 + size.d_width/d_texture.d_texSize.d_width;
    	float texy2 = texy1 + size.d_height/d_texture.d_texSize.d_height;
    	
    	// Clamping keeps a region that overruns the texture from sampling outside 0..1.
    	if(texx1<0) texx1 = 0;
    	if(texy1<0) texy1 = 0;
    	if(texx2>1) texx2 = 1;
    	if(texy2>1) texy2 = 1;
    	
        // Pairs vertex for vertex with d_vertexBuffer: the vertex at y=height takes texy2, and
        // the vertex at y=0 takes texy1.
        d_texCoords = Tools.floatToBuffer(new float[]{
	        texx1,	texy2,
	        texx1,	texy1,
	        texx2,	texy2,
	        
	        texx2,	texy2,
	        texx1,	texy1,
	        texx2,	texy1
        });
        
        d_Imageset = imageset;
    }
    
    public Image(String name, float x, float y, float width, float height, Imageset imageset)
    {
        d_name = name;
        d_position = new Vector2(x, y);
        d_size = new Size(width, height);
        d_area = new Rect(d_position, d_size);
        
    	d_vertexBuffer = Tools.floatToBuffer(new float[]{
    			0,		height,	0,
    			0,		0,		0,
    			width,	height,	0,
    			
    			width,	height,	0,
    			0,		0,		0,
    			width,	0,		0
    	});
    	
    	d_texture = imageset.getTexture();
    	// texelScaling converts pixels to texture coordinates. Unlike the first constructor,
    	// nothing is clamped here.
    	float zeroX = 0 + x * d_texture.d_texelScaling.d_x;
    	float zeroY = 0 + y * d_texture.d_texelScaling.d_y;
    	float oneX = zeroX + width * d_texture.d_texelScaling.d_x;
    	float oneY = zeroY + height * d_texture.d_texelScaling.d_y;
    	
        d_texCoords = Tools.floatToBuffer(new float[]{
	        zeroX,	oneY,	
	        zeroX,	zeroY,
	        oneX,	oneY,
	        
	        oneX,	oneY,
	        zeroX,	zeroY,
	        oneX,	zeroY
        });
        
        d_Imageset = imageset;
    }
    
    public Image(String name, float x, float y, float width, float height, Texture tex)
    {
        d_name = name;
        d_position = new Vector2(x, y);
        d_size = new Size(width, height);
        d_area = new Rect(d_position, d_size);
        
    	d_vertexBuffer = Tools.floatToBuffer(new float[]{
    			0,		height,	0,
    			0,		0,		0,
    			width,	height,	0,
    			
    			width,	height,	0,
    			0,		0,		0,
    			width,	0,		0
    	});
    	
    	d_texture = tex;
    	float zeroX = 0 + x * d_texture.d_texelScaling.d_x;
    	float zeroY = 0 + y * d_texture.d_texelScaling.d_y;
    	float oneX = zeroX + width * d_texture.d_texelScaling.d_x;
    	float oneY = zeroY + height * d_texture.d_texelScaling.d_y;	
    	
        d_texCoords = Tools.floatToBuffer(new float[]{
	        zeroX,	oneY,	
	        zeroX,	zeroY,
	        oneX,	oneY,
	        	        
	        oneX,	oneY,
	        zeroX,	zeroY,
	        oneX,	zeroY
        });
        
        // Built from a bare texture, so getImageset returns null for this image.
        d_Imageset = null;
    }
    
    public String getName()
    {
    	return d_name;
    }
    
    public Texture getTexture()
    {
    	return d_texture;
    }
    
    public Imageset getImageset()
    {
    	return d_Imageset;
    }
    
    public float getWidth()
    {
    	return d_size.d_width;
    }
    
    public float getHeight()
    {
    	return d_size.d_height;
    }
    
    public float width()
    {
    	return d_size.d_width;
    }
    
    public float height()
    {
    	return d_size.d_height;
    }
}
