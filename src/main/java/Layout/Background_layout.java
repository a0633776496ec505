package Layout;

import SolreZo.Screen;

import Media.Media_2;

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

		Sky=new Uimage(0, 0, Screen.Width, Screen.Height, Media_2.sky);

		double sw=Screen.Width/5;
		Sun=new Uimage(Screen.Width*0.7, Screen.Height*0.08, sw, Media_2.GetWidthOfImg(sw, Media_2.sun), Media_2.sun);

		double cw=Screen.Width/3;
		Cloud=new Uimage(Screen.Width*0.1, Screen.Height*0.15, cw, Media_2.GetWidthOfImg(cw, Media_2.Cloud1), Media_2.Cloud1);

		// The city's bottom is on the floor top.
		double ch=Media_2.GetWidthOfImg(Screen.Width, Media_2.City1);
		City=new Uimage(0, MainLayout.FloorY-ch, Screen.Width, ch, Media_2.City1);

		Holder.AddChild(Sky);
		Holder.AddChild(Sun);
		Holder.AddChild(Cloud);
		Holder.AddChild(City);
	}
}
