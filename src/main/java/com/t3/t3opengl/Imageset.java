package com.t3.t3opengl;

import java.nio.IntBuffer;
import java.util.HashMap;
import java.util.Vector;

/**
 * Named sub-images sharing one texture. d_image finds them by name and d_image_index keeps
 * creation order.
 */
public class Imageset
{
    HashMap<String,Image> d_image;
    Vector<Image> d_image_index; 
    Texture  d_texture;
    String d_path;
    String d_name;
    ImageMgr d_imMgr;
    
    /*
     * Creates an Imageset; the path may be empty when the texture was not loaded from a file.
     */
    public Imageset(String name, String path, Texture texture, float x, float y, float width, float height, ImageMgr imMgr)
    {
    	d_image = new HashMap<String, Image>(50);
    	d_image_index = new Vector<Image>(50);
    	d_texture = texture;
    	d_path = path;
    	d_name = name;
    	d_imMgr = imMgr;
    	// The first image covers the given rectangle under the set's own name, so getImage(name)
    	// finds the whole picture.
    	createImage(name, x, y,  width, height);
    }
    
    public Image createImage(String name, float x, float y, float width, float height)
    {
		Image image;
		// A duplicate name returns null and leaves the existing image in place.
		if(!d_image.containsKey(name))
		{	
			image = new Image(name, x, y, width, height, this);
			d_image.put(name, image);
			d_image_index.add(image);
		}
		else// An Image with this name already exists
		{
			log.w("Create Failed, name=" + name + " already exist!!!!");
			image = null;
		}
		return image;
    }
    
    /**
     * Splits the base image into a row x line grid named name+index, row-major. Example: with
     * row=1 and line=10, "digitN3" starts at x=3*width/10.
     */
    public void createImage(String name, int row, int line)
    {
    	Image im = this.getImage(d_name);
    	
    	for(int i=0; i<row; i++)
    		for(int j=0; j<line; j++)
    		{
    			// Float division, so cells are not rounded. Each cell is width/line by height/row.
    			createImage(name + (i*line+j), j*(im.width()/line), i*(im.height()/row), im.width()/line, im.height()/row);
    		}
    }
    
    public Image getImage(String name)
    {
    	Image image = d_image.get(name);
  // Check whether an Image with this name exists
    	if(image==null){ log.w("Not found name = " + name + " of Image!!!!"); return null; }
    	else return image;
    }
    
    public Image getImage(int id)
    {
    	Image image;
  // Check whether an Image with this index exists
    	if( id < d_image_index.size() ) image = d_image_index.get(id);
    	else{ log.w("Not found id = " + id + " of Image!!!!"); return null; }
    	return image;
    }
    
    public void deleteImage(String name)
    {
    	// Removes the entry from both collections so they stay in step. Only the first index entry
    	// with the name is removed.
    	d_image.remove(name);
    	
    	for(int i=0; i<d_image_index.size(); i++)
        {
        	if(d_image_index.get(i).getName().equals(name))
        	{
        		d_image_index.remove(i);
        		break;
        	}
        }
    }
   
    /*
     * Reloads the texture from its file path and updates all images.
     */
    public void againLoadTexture()
    {
    	// An empty path means the caller supplied the texture, so there is no file to reload from.
    	if(d_path!="")
    		{
    		d_texture = new Texture(t3.imgMgr.createBitmap(d_path));
    		// Each Image keeps its own texture reference, so each must be repointed to the new
    		// one.
    		for(int i=0; i<d_image_index.size(); i++)
    			d_image_index.get(i).d_texture = d_texture;
    		}
    	
    }
    
    /**
     * Clears the name map but not d_image_index. The GL context must be current.
     */
    public void destroy()
    {
    	//Clean up Data
    	d_image.clear();
    	//Clean up GL Data
    	MainGame.gl.glDeleteTextures(1, IntBuffer.wrap(new int[]{d_texture.d_texture}));
    	d_texture = null;
    }
    
    public void destroyTextures() {
		MainGame.gl.glDeleteTextures(1, IntBuffer
				.wrap(new int[] { d_texture.d_texture }));
		d_texture = null;
	}
    
    public String getName()
    {
    	return d_name;
    }
    
    public Texture getTexture()
    {
    	return d_texture;
    }
}
