package SolreZo;

import Animations.AnimationAdapter;

import Layout.MainLayout;

import Media.Media;

import Resource.Resources;

import Shapes.ULabel;
import Shapes.Urect;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;

import com.brirezo.heroattack.R;
import com.example.heroattack.MainActivity;

import config.config;

/**
 * 
 * This class to manege  the game by adjust some settings and methods <br>
 * like draw and update objects <br> of course inicialing and adding resources to game  
 * 
 */
public class GameAdapter {
	
	/** game draw  and view**/
	public static Drawer drawer;
	
	/** game looper <br> and his thread **/
	public static ULooper looper;
	
	/** the main image layout <br> and container of all Urect Objects)*/
	public static Urect Background;
	public static Urect Scene;
	
	/** just a Urect to show the objects count*/
	public static ULabel ObjCount;
	
	public static Context myContext;
	
	/** flag about initialisation  <br>thats mean InitGameAdapeters() method <br> is done 
	 * and afther all process in InitGameAdapeters() this flag will be true**/		
	public static boolean Inicialed=false;				
	
	
	
	
	/**
	 * Just to get the main View that cover all scene  <br> in that View
	 * all game object are drawn and updated 
	 * 
	 * @return Mainrectangle {@link Shapes.Urect Urect }
	 */
	public static Urect GetMainRect()
	{
		return Background;
	}
	
	
	/**Flag to manege the close process*/
	static boolean readyToClose;
	
	
	

	/**
	 * Its main purpose is to check the initialisation flag before initialising the game :
	 * 		<ul>
	 * 		<li>If that flag istrue then no initialisation will done</li>
	 * 		<li>If that flag isfalse then an initialisation process will down </li>
	 * 		</ul> 
	 * After some process ,
	 * * this method <br> return boolean value 
	 * @return true  if this the first time game Starts  
	 */
	public static boolean StartGame()
	{
		readyToClose=false;
		// Initialisation runs only while Inicialed is false, so only the first call after start or
		// after close() returns true.
		if (Inicialed==false)
		{
			// LoadGame needs the drawer created here and the screen size set next, so both must
			// run before it.
			InitSolreZo();
			Screen.Inicialize();
			LoadGame();
			Inicialed=true;
			config.OnGameStart();
			return true;
		}
			
		return false;	
		
	}

	
	/**
	 * Sets the resources and create Urect objects to use during whole game profress
	 */
	public static void LoadGame()
	{
		Resources.Inicial();
		Media.inicial();
		

		// Background is both the main rect and a child of Scene, so objects added with AddChild
		// are drawn when Draw draws Scene.
		Background=new Urect(0,0,Screen.Width, Screen.Height,
				Color.BLACK);
		
		Scene=new Urect(0,0, Screen.Width, Screen.Height , Color.WHITE);
		
		Scene.AddChild(Background);


		Scene.setColor(Color.WHITE);
		Scene.setAlpha(255);
		
		ObjCount=new ULabel(0 , 0  , Screen.Width , Screen.Height  ,"0");
		// Text size is a tenth of the screen width, for example 72 on a 720 px wide screen.
		ObjCount.SetTextSize(Screen.Width/10.0);
		ObjCount.setColor(Color.RED);
		ObjCount.OnUpdateListner(new Urect.UpdateListner() {
			@Override
			public void Update(Urect Curentobj) {
			}
		});
		 
		MainLayout.Inicial();
		
		
		drawer.addOnDrawListner(new Drawer.DrawListner() {
			@Override
			public void OnDraw(Canvas canvas) {
				Draw(canvas);
			}
		});
		
		
		Background.addOnTouchMoveListner(new Urect.TouchMoveListner() {
			@Override
			public void OnMoveDo(Urect Curentobj, double X, double Y) {
				/**ANY TOUCH MOVEMENTS**/
			}
		});
		
		
		drawer.setOnClickListener(new View.OnClickListener() {	
			@Override
			public void onClick(View v) {
				Urect.CheckRectsClickUp();
			}
		});
		
		
		drawer.setOnTouchListener(new View.OnTouchListener() {
			
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				
				// A press is hit-tested from the main rect down, while moves are checked against
				// all rects.
				if (event.getAction()==MotionEvent.ACTION_DOWN) 
				{
					GetMainRect().checkClickDown(event.getX() , event.getY() );
				}
				
				else if (event.getAction()==MotionEvent.ACTION_MOVE) 	
				{
					Urect.CheckRectTouchMove(event.getX(), event.getY());
				}
				
				// Returning false leaves the event unconsumed, so the view still reports the click
				// and CheckRectsClickUp runs on release.
				return false;
			}
		});
	
		
		
		Background.addOnClickDownListner(new Urect.ClickDownListner() {
			@Override
			public void OnClickDownDo(Urect CurentRect , double X , double Y) {
				/** ANY CLICK ZONE**/
			}
		});
		
		
	
	}
	

	

	/**
	 * This Method used to inicialise all game processe <br> by creating the drawer and looper
	 * and adding the drawer to the main layout
	 */
	public static void InitSolreZo()
	{
		drawer=new Drawer(MainActivity.main);
		// Stops the view from playing the system click sound on every tap, now that it has a click
		// listener.
		drawer.setSoundEffectsEnabled(false);
		
		looper=new ULooper();

		
		RelativeLayout l=(RelativeLayout) MainActivity.main.findViewById(R.id.mainlayout);
		l.addView(drawer);
				

		
	}


	/**
	 * This Method stop the game processes and <br> objects drawing
	 */
	public static void Pause()
	{
		drawer.pause();
		looper.Pause();
		// Resume always builds a new ULooper, so each Pause must be followed by Resume before the
		// loop runs again.
		looper=null;
	}

	/**
	 *This Method Resumes {@link #drawer} and {@link #looper}
	 */
	public static void Resume()
	{
		drawer.resume();
		
		looper=new ULooper();	
		
		looper.Resume();	
	}
	
	
	
	/********
	 * This method updates animations, timers and game objects
	 * **/
	public static void Update() {
		// Any exception stops the remaining steps for this update and is swallowed, so a failing
		// animation also skips timers and object updates.
		try
		{
		AnimationAdapter.Update();
		Timer.Update();
		GameAdapter.GetMainRect().CheckObjUpdates();
		}
		catch (Exception e ){}
		
	}

	
	
	/********
	 * This method calles from {@link Drawer} in each frame 
	 * **/
	public static void Draw(Canvas canvas) {
			Scene.Draw(canvas);
	}
	
	
	
	
	/**
	 * In this method 
	 * any variables safety removiedAnd the drawling process is stopped 
	 */
	public static void close()
	{
		// Clearing the flag lets the next StartGame initialise again.
		Inicialed=false;
		drawer.stopDrawing();	
		GetMainRect().clearChilds();
		GetMainRect().Delete();
	}


	public static void AddChild(Urect rect) {
		GetMainRect().AddChild(rect);
	}
	




}
