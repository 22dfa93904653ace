// Stand-in for the device's OpenGL ES (GL10): it hands out texture names and draws nothing, but records
// each draw of the current frame (since the last glClear): its mode, the bound texture (0 when
// texturing is off), the colour, and the vertices and texture coordinates it was given.
package standin;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.nio.FloatBuffer;
import java.util.ArrayList;
import java.util.List;

import javax.microedition.khronos.opengles.GL10;

public class GLStandIn implements InvocationHandler {
	public static class Draw {
		public int mode;
		public int texture;
		public float[] colour;
		public float[] vertices;
		public float[] texCoords;
	}

	public final GL10 gl = (GL10) Proxy.newProxyInstance(GL10.class.getClassLoader(), new Class<?>[] { GL10.class }, this);
	public final List<Draw> frame = new ArrayList<Draw>();
	int names = 0;
	int bound = 0;
	boolean texturing = false;
	float[] colour = { 1, 1, 1, 1 };
	FloatBuffer vertices;
	FloatBuffer texCoords;

	@Override
	public Object invoke(Object proxy, Method method, Object[] a) {
		switch (method.getName()) {
		case "glGenTextures":
			for (int i = 0; i < (Integer) a[0]; i++)
				((int[]) a[1])[(Integer) a[2] + i] = ++names;
			break;
		case "glBindTexture":
			bound = (Integer) a[1];
			break;
		case "glEnable":
		case "glDisable":
			if ((Integer) a[0] == GL10.GL_TEXTURE_2D)
				texturing = method.getName().equals("glEnable");
			break;
		case "glColor4f":
			colour = new float[] { (Float) a[0], (Float) a[1], (Float) a[2], (Float) a[3] };
			break;
		case "glVertexPointer":
			vertices = (FloatBuffer) a[3];
			break;
		case "glTexCoordPointer":
			texCoords = (FloatBuffer) a[3];
			break;
		case "glClear":
			frame.clear();
			break;
		case "glDrawArrays":
			Draw d = new Draw();
			d.mode = (Integer) a[0];
			d.texture = texturing ? bound : 0;
			d.colour = colour;
			// Reads three coordinates per vertex from index 0, ignoring the size, stride and first
			// arguments that real GL10 honours.
			d.vertices = new float[(Integer) a[2] * 3];
			d.texCoords = new float[(Integer) a[2] * 2];
			for (int i = 0; i < d.vertices.length; i++)
				d.vertices[i] = vertices.get(i);
			for (int i = 0; d.texture != 0 && i < d.texCoords.length; i++)
				d.texCoords[i] = texCoords.get(i);
			frame.add(d);
			break;
		}
		Class<?> type = method.getReturnType();
		return type == int.class ? (Object) 0 : type == boolean.class ? (Object) false : null;
	}
}
