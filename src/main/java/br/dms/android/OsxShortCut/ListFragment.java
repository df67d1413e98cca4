/*
 * Shows a fixed list of five shortcut pages and hands the page a user taps to the hosting activity
 * through OnURLSelectedListener, which onAttach takes from the activity. onCreateView inflates the
 * layout, then onActivityCreated builds the list and either loads or hides the banner ad. onResume
 * may also push a page on its own: a random Mac page when the shared OsxSingleOn format is 1, and
 * a fixed page whenever the layout has a detail pane. The eDeitado flag, derived from that same
 * format, decides whether the ad is shown, and the pause, resume and destroy callbacks pass the
 * lifecycle on to the AdView.
 */
package br.dms.android.OsxShortCut;

import android.app.Activity;
import android.app.Fragment;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;

public class ListFragment extends Fragment {
	private ArrayList<ItemListView> itens;
	private AdapterListView adapterListView;
	private ListView listView;
	/**
	 * Set in onAttach from the activity; every URL this fragment picks goes through it.
	 */
	OnURLSelectedListener mListener;

	/**
	 * True when the ad should be hidden: format 1, or a detail pane present after onResume.
	 */
	public Boolean eDeitado = false;


    @Override
    public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Log.v("ListFragment","onCreate()");
        
    }

	@Override
	public void onPause() {
        // Pauses the ad before the fragment itself pauses, matching resume() in onResume.
        AdView mAdView = getView().findViewById(R.id.adView);
        mAdView.pause();
	    super.onPause();
	    Log.i("ListFragment","onPause()");
	}
	
	@Override
	public void onStop() {
		super.onStop();
	    Log.i("ListFragment","onStop()");
	}
	@Override
	public void onDestroyView() {
        // Destroyed before super.onDestroyView so getView() still returns the view holding the ad.
        AdView mAdView = getView().findViewById(R.id.adView);
        mAdView.destroy();
		super.onDestroyView();
	    Log.i("ListFragment","onDestroyView()");
	}	
	@Override
	public void onDestroy() {
		super.onDestroy();
	    Log.i("ListFragment","onDestroy()");
	}
	@Override
	public void onDetach() {
		super.onDetach();
	    Log.i("ListFragment","onDetach()");
	}

	@Override
	public void onResume() {
		super.onResume();

	     Log.i("onresume()",String.valueOf(true));
	    AdView mAdView = getView().findViewById(R.id.adView);
	    mAdView.resume();
	    Log.i("orienta",String.valueOf(this.getResources().getConfiguration().orientation));

	    View detailView = getView().findViewById(R.id.displayDetail);
	    
		OsxSingleOn mOsxSingle = OsxSingleOn.getInstance();

		String urlMac;
		// Picks one entry of the shared 16-name list at random, e.g. index 4 gives
		// "mac-AppleLisa.xhtml", sent as "www/mac-AppleLisa.xhtml".
		urlMac = func.SorteiaMac( mOsxSingle.getListaMacs());
		
	     if (mOsxSingle.getFormato()==1){
	    	    mListener.onURLSelected("www/"+urlMac);
	    	    eDeitado=true;
	     } else {
	    	    eDeitado=false;
	     }
	     
		 // With a detail pane in the layout this URL is sent after the random page, so it is the
		 // later of the two URLs the listener receives.
		 if (detailView != null){
	    	 mListener.onURLSelected("www/mac-AppleLisa.xhtml");
		     eDeitado = true;
	     }
	     
	}
	   @Override
	    public void onActivityCreated(Bundle savedInstanceState) {
	        super.onActivityCreated(savedInstanceState);
			Log.v("ListFragment","onActivityCreated().");
			Log.v("ListsavedInstanceState",(savedInstanceState == null)  ? "true" : "false");

	        listView = getView().findViewById(R.id.list);

	        // Runs before onResume, so eDeitado is set here from the format the activity chose.
	        eDeitado = OsxSingleOn.getInstance().getFormato()==1;
	        displayListView();
	    }

	    @Override
	    public View onCreateView(LayoutInflater inflater, ViewGroup container,
	            Bundle savedInstanceState) {
			Log.v("ListFragment","onCreateView()");
			Log.v("ListContainer",(container == null)  ? "true" : "false");
			Log.v("ListsavedInstanceState",(savedInstanceState == null)  ? "true" : "false");

			// Without a parent container no view is built and null is returned as the fragment's
			// view.
			if (container == null) {
	            // Currently in a layout without a container, so no
	            // reason to create our view.
	            return null;
	        }
	        
	        return inflater.inflate(R.layout.list_view, container, false);
	    }
//---------------------------------------------------------------------------------------
	    public interface OnURLSelectedListener {
	        public void onURLSelected(String Url);
	    }

		@Override
	    public void onAttach(Activity activity) {

	        super.onAttach(activity);

	        try {

	            // Fails at attach time with a clearer message if the activity cannot receive URLs.
	            mListener = (OnURLSelectedListener) activity;

	        } catch (ClassCastException e) {

	            throw new ClassCastException(activity.toString() + " must implement OnURLSelectedListener");

	        }

	    }

//---------------------------------------------------------------------------------------

	    private void displayListView() {
	
	  ItemListView opcao;
	  String caminho="www/";
	  
	  // Each item pairs a label and icon with a page path under the www/ folder; the list shows
	  // them in the order they are added below.
	  opcao=new ItemListView("Special Keys",R.drawable.command_key,caminho+"specialkeys.html",-1,50); 
	  ItemListView opcao2=new ItemListView("Delete Keys",R.drawable.delete_key,caminho+"deletekeys.html",-1,50); 
	  ItemListView opcao3=new ItemListView("Screen Capture Keys",R.drawable.enter,caminho+"ScreenCapture.html",-1,50); 
	  ItemListView opcao4=new ItemListView("Emergency Keys",R.drawable.eject,caminho+"emergency.html",-1,50); 
	  ItemListView opcao5=new ItemListView("Other Shortcuts",R.drawable.capslock,caminho+"otherkeys.html",-1,50); 
	  
	  // this is the array list that will be shwon in the listview
	  itens = new ArrayList<ItemListView>();
	  itens.add(opcao);
	  itens.add(opcao2);
	  itens.add(opcao3);
	  itens.add(opcao4);
	  itens.add(opcao5);
	//------------------------------------------------------------------------
	  
	  adapterListView = new AdapterListView(getActivity(), itens);
	  
	  listView = getView().findViewById(R.id.list);
	  
	  
	  listView.setAdapter(adapterListView);
	  // A transparent cache colour hint keeps the list background from turning solid while scrolling.
	  listView.setCacheColorHint(Color.TRANSPARENT);
	  
	    AdView mAdView;

		mAdView = getView().findViewById(R.id.adView);
		
		
		// When shown, the ad request registers the emulator and one fixed device as test devices;
		// otherwise GONE hides the ad and frees its layout space.
		if (!eDeitado){
			AdRequest adRequest = new AdRequest.Builder().addTestDevice(AdRequest.DEVICE_ID_EMULATOR).addTestDevice("1FEFE92BCC586BB00CA201FA9357FB11").build();
		    mAdView.loadAd(adRequest);
		} else {
			mAdView.setVisibility(View.GONE);
		}
	     
	     //catch tap on our ListView
	    listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
	   @Override
	   public void onItemClick(AdapterView<?> parent, View v,
	   int position, long id) {
	       
	   	Log.v("CLicou num item", String.valueOf(position));

	      // The tapped position is resolved through the adapter, and only the item's URL is passed
	      // on to the activity.
	      ItemListView item = adapterListView.getItem(position);
	      Log.v("CLicou no item", item.getTexto());	   
	      
		    Log.v("URL é ", item.getUrl());
		    Log.v("eDeitado ", String.valueOf(eDeitado));
		   //mandou o detalhe pro fragmento 
		    mListener.onURLSelected(item.getUrl());
	     }  
	   });
	  
	  }

	


}
