package Layout;

import SolreZo.Screen;

import Media.Media;

import Shapes.Uimage;
import Shapes.Urect;

/**
 * The still scenery behind everything: sky, sun, a cloud and the city standing on the floor.
 */
public class Background_layout {

	public static Urect Holder;
	public static Uimage Sky, Sun, Cloud, City;

	public static void init() {

		Holder=Urect.CreateHolder(true);

		Sky=new Uimage(0, 0, Screen.Width, Screen.Height, Media.sky);

		double sw=Screen.Width/5;
		Sun=new Uimage(Screen.Width*0.7, Screen.Height*0.08, sw, Media.GetWidthOfImg(sw, Media.sun), Media.sun);

		double cw=Screen.Width/3;
		Cloud=new Uimage(Screen.Width*0.1, Screen.Height*0.15, cw, Media.GetWidthOfImg(cw, Media.Cloud1), Media.Cloud1);

		// The city's bottom is on the floor top.
		double ch=Media.GetWidthOfImg(Screen.Width, Media.City1);
		City=new Uimage(0, MainLayout.FloorY-ch, Screen.Width, ch, Media.City1);

		Holder.AddChild(Sky);
		Holder.AddChild(Sun);
		Holder.AddChild(Cloud);
		Holder.AddChild(City);
	}
}
