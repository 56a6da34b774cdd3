/*
 * Estimates line length and the highest ADSL1 and ADSL2 download speeds from a line attenuation
 * entered on three wheels. Each wheel change runs updateDigit, which rebuilds the value as tens,
 * units and tenths of a dB, stores it in the static g_att, and fills three text views and three
 * progress bars from calc_dist, calc_adsl1 and calc_adsl2. The two speed methods interpolate
 * linearly within lookUpTable. The Clear button and the refresh menu item reset texts, bars and
 * wheels to zero, and the other menu items open activities or an about dialog.
 */
package com.cytetra.adslspeed;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import kankan.wheel.widget.OnWheelChangedListener;
import kankan.wheel.widget.WheelView;
import kankan.wheel.widget.adapters.NumericWheelAdapter;

public class adslspeed extends Activity {
	
	WheelView digit1;
	WheelView digit2;
	WheelView digit3;
	/**
	 * Static, so the last attenuation computed by updateDigit is held at class level rather than
	 * per activity instance.
	 */
	static double g_att;
	TextView distance;
	TextView adsl1;
	TextView adsl2;
	ProgressBar pbDistance;
	ProgressBar pbAdsl1;
	ProgressBar pbAdsl2;
	/**
	 * Base context captured in onCreate; the menu items and the graph button build their Intents
	 * from it rather than from the activity.
	 */
	Context mainCntx;
		
	AlertDialog alertDialog; 
	// Row 1 holds attenuation in dB, rows 2 and 3 the matching ADSL1 and ADSL2 speeds in kbps
	double lookUpTable[][] = new double[][]{
			{1,5,9,13,17,21,25,29,33,37,41,45,49},
			{1.381,6.905,12.429,17.953,23.477,29.001,34.525,40.049,45.573,51.097,56.621,62.145,67.669},
			{8000.0,8000.0,8000.0,8000.0,8000.0,8000.0,7600.0,7000.0,5900.0,4600.0,3300.0,2100.0,1200.0},
			{24000.0,24000.0,23000.0,21000.0,19000.0,16000.0,12000.0,9000.0,7000.0,4700.0,3600.0,2100.0,1600.0}
	};
	
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        setContentView(R.layout.adslspeed);
        mainCntx = this.getBaseContext();
        // attenuation digits
        // First value 0-6
        digit1 = findViewById(R.id.digit1);
        
        // second value 0-9
        digit2 = findViewById(R.id.digit2);
        
        // Third value *0.1
        digit3 = findViewById(R.id.digit3);
        // Recalculate whenever any digit changes
        OnWheelChangedListener listener = new OnWheelChangedListener() {
			// One listener serves all three wheels, and each change recomputes from the current
			// values of all three, not just the wheel that moved.
			public void onChanged(WheelView wheel, int oldValue, int newValue) {
				updateDigit( digit1, digit2, digit3);
			}
		};
		
        // digit1 gives the tens of dB (0 to 6) and digit2 the units; BigNumericAdapter only
        // enlarges their text.
        digit1.setViewAdapter(new BigNumericAdapter(this, 0, 6, 0));
        digit1.setVisibleItems(4);
        digit1.addChangingListener(listener);
        
        digit2.setViewAdapter(new BigNumericAdapter(this, 0, 9, 0));
        digit2.setVisibleItems(4);
        digit2.addChangingListener(listener);
        
        // Tenths wheel; the format prints a comma before the digit, so it reads as the decimal
        // part, e.g. ",5".
        digit3.setViewAdapter(new NumericWheelAdapter(this, 0, 9, ",%01d"));
        digit3.addChangingListener(listener);
        
        distance = findViewById(R.id.distance);
        adsl2 = findViewById(R.id.adsl2);        
        adsl1 = findViewById(R.id.adsl1);
        pbDistance = findViewById(R.id.pbDistance); 
       	pbAdsl1 = findViewById(R.id.pbAdsl1);
        pbAdsl2 = findViewById(R.id.pbAdsl2);

        ImageButton btnGraph1 = findViewById(R.id.btnGraph1);
        btnGraph1.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					// graph_mbit_db builds the Intent started here from the base context; the
					// graph menu item makes the same call.
					startActivity(new graph_mbit_db().execute(mainCntx));
			 }
        });
        
        ImageButton btnClear = findViewById(R.id.btnClear);
        btnClear.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
               distance.setText("- m");
               adsl2.setText("- Mbps");
               adsl1.setText("- Mbps");
               
               pbDistance.setProgress(0);
              	pbAdsl1.setProgress(0);
              	pbAdsl2.setProgress(0);
               
               // Wheels go back to 0, so the next change starts from 0.0 dB.
               digit1.setCurrentItem(0);
               digit2.setCurrentItem(0);
               digit3.setCurrentItem(0);
            }
         });
       
    }
    
    
    /**
     * Numeric adapter with text size 32; the range comes from the super call, and the last
     * argument is only kept in currentValue.
     */
    private class BigNumericAdapter extends NumericWheelAdapter {
        int currentItem;
        int currentValue;
        
		public BigNumericAdapter(Context context, int minValue, int maxValue, int current) {
			super(context, minValue, maxValue);
			this.currentValue = current;
			setTextSize(32);
		}
		
    }
    
    
     

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.menu, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		Intent myIntent; 
		// Every branch, unknown item ids included, ends with true, marking the selection as
		// handled.
		switch (item.getItemId()) {  
		   case R.id.passwords:  
		      myIntent = new Intent(  
		      this.mainCntx, passwd.class);  
		      this.startActivity(myIntent);  
		      break;  
		   case R.id.port:  
		      myIntent = new Intent(  
		      this.mainCntx, routers.class);  
		      this.startActivity(myIntent);  
		      break;  
		   case R.id.graph:  
			      myIntent = new graph_mbit_db().execute(this.mainCntx) ;
			      this.startActivity(myIntent);  
			      break;  
				  
		   // Repeats the Clear button's reset of texts, bars and wheels.
		   case R.id.refresh:  				        
				distance.setText("- m");
				adsl2.setText("- Mbps");
				adsl1.setText("- Mbps");
            
				pbDistance.setProgress(0);
				pbAdsl1.setProgress(0);
				pbAdsl2.setProgress(0);
            
				digit1.setCurrentItem(0);
				digit2.setCurrentItem(0);
				digit3.setCurrentItem(0);
			      break; 
 		   case R.id.about:  
			   // A new dialog is built each time and kept in alertDialog.
			   alertDialog = new AlertDialog.Builder(this).create();  
			     // Set Dialog Title  
			      alertDialog.setTitle("ADSL Speed v1.0!");  
			     // Set Dialog Message  
			      alertDialog.setMessage("Find your maximum speed that is supported from your ADSL line..\r\n\r\n Developer appdev\r\n email:appdev@mail.example");
			      // Set Icon
	              alertDialog.setIcon(R.drawable.icon);  
			      // Show Alert Message  
			      alertDialog.show();  
			      break; 
		   default:  
		      break;  
		 }  
		return true;
		
	}
	
	// Update spinners tree values
	void updateDigit(WheelView digit1, WheelView digit2, WheelView digit3){
		// If the first digit is 6
		// then allow only 0-7 for the second
		if (digit1.getCurrentItem()==6){
			// When tens is 6 the units wheel is capped at 7, so input stays at or below 67.9 dB,
			// and a units value above 7 is pulled back to 7. Otherwise the full 0 to 9 range
			// returns. A new adapter is set on every change of any wheel.
			digit2.setViewAdapter(new BigNumericAdapter(this, 0, 7, 0));
			if (digit2.getCurrentItem()>7) digit2.setCurrentItem(7);
		}else{ // else 0-9
			digit2.setViewAdapter(new BigNumericAdapter(this, 0, 9, 0));
		}		
		// Example: wheels 3, 4 and 5 give 30 + 4 + 0.5 = 34.5 dB.
		double attdb = digit1.getCurrentItem()*10+ digit2.getCurrentItem() + digit3.getCurrentItem()/10.0;
		
		g_att = attdb;
		// Zero dB counts as no input, so outputs are blanked and the wheels reset instead of
		// computing.
		if (attdb >0){
			distance.setText(String.format("%.0f m",calc_dist(attdb)));
			adsl2.setText(String.format("%.2f Mbps",calc_adsl2(attdb)));
			adsl1.setText(String.format("%.2f Mbps" , calc_adsl1(attdb)));
			
			// Bars take the integer part. At 34.5 dB the distance 2498.2 m becomes 2498 and 7.55
			// Mbps becomes 7, so the speed bars move in whole Mbps steps.
			pbDistance.setProgress((int) calc_dist(attdb)); 
			pbAdsl1.setProgress((int) calc_adsl1(attdb)); 
			pbAdsl2.setProgress((int) calc_adsl2(attdb)); 
		}else{
			distance.setText("- m");
			adsl2.setText("- Mbps");
			adsl1.setText("- Mbps");
    
			pbDistance.setProgress(0);
			pbAdsl1.setProgress(0);
			pbAdsl2.setProgress(0);
    
			digit1.setCurrentItem(0);
			digit2.setCurrentItem(0);
			digit3.setCurrentItem(0);
		}
	}

	public double calc_dist(double att){
		// Linear in attenuation: 13.81 dB gives 1000 m and 27.62 dB gives 2000 m.
		return (att/13.81)*1000;
	}
	
	
	// ADSL2 speed in Mbps for the given attenuation
	public double calc_adsl2(double att){
		// The x values are lookUpTable[1], and row 0 only supplies the column count. The method
		// interpolates strictly between index 2 (12.429) and the last point (67.669). Below 12.429
		// it returns the 24 Mbps ceiling, and above it returns 0. Example: 20 dB lies between
		// 17.953 and 23.477 (19000 and 16000 kbps), with a slope of about -543.1 per dB, so 19000
		// - 2.047*543.1 ≈ 17888 kbps, which is returned as 17.89 Mbps.
		if ((att>lookUpTable[1][2]) && (att<lookUpTable[1][lookUpTable[0].length-1]) ) {
			for (int i = 2; i<lookUpTable[0].length; i++){
				if ((att > lookUpTable[1][i]) && (att <= lookUpTable[1][i+1])) {
					// linear interpolation between neighbouring table points
					double gain = (lookUpTable[3][i+1] - lookUpTable[3][i])/(lookUpTable[1][i+1] - lookUpTable[1][i]);
					double ans = att*gain + lookUpTable[3][i] - lookUpTable[1][i]*gain;
					return ans/1000;
				}
			}
		}else if (att<lookUpTable[1][2]) { 
			return 24; 
		}else {
		    return 0;
		}
		return 0;
	}
	
	// ADSL1 speed in Mbps for the given attenuation
	public double calc_adsl1(double att){
		// Same scheme on the ADSL1 row: it interpolates between 29.001 and 67.669, returns the 8
		// Mbps ceiling below 29.001, and returns 0 otherwise. Example: 35 dB lies between 34.525
		// and 40.049 (7600 and 7000 kbps), with a slope of about -108.6, so 7600 - 0.475*108.6 ≈
		// 7548 kbps, or 7.55 Mbps.
		if ((att>lookUpTable[1][5]) && (att<lookUpTable[1][lookUpTable[0].length-1]) ) {
			for (int i = 3; i<lookUpTable[0].length; i++){
				if ((att > lookUpTable[1][i]) && (att <= lookUpTable[1][i+1])) {
					// linear interpolation between neighbouring table points
					double gain = (lookUpTable[2][i+1] - lookUpTable[2][i])/(lookUpTable[1][i+1] - lookUpTable[1][i]);
					double ans = att*gain + lookUpTable[2][i] - lookUpTable[1][i]*gain;
					return ans/1000;
				}
			}
		} else if (att<lookUpTable[1][5]){
			return 8;
		}else {
		    return 0;
		}
		return 0;
	}
	
}
