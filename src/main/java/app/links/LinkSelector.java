/*
 * Decides which downloaded link zips to keep on disk and deletes the rest through FileHelper. Up
 * to three offline-ready server links are first taken out of a working copy so they cannot be
 * deleted. The copy is then ranked and walked, keeping saved-offline links and favourites up to a
 * shared cap of seven and deleting every other offline-ready zip. The static currentLink is
 * checked in both stages, so the link in use is not deleted here.
 */
package app.links;

import app.storage.FileHelper;

import com.qualaria.boredbutton.Link.Link;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

public abstract class LinkSelector {

  public static Link currentLink;

  final static int MAX_GAMES = 3;
  final static int MAX_FAVORITES = 7;

  public static void selectLinks(ArrayList<Link> links, ArrayList<Link> linksFromServer) {
    ArrayList<Link> linksCopy = new ArrayList<>(links);

    //check how many links to be used
    int numAdded = 0;
    // numAdded rises for every qualifying server link even when no matching id is in the copy, so
    // the three protected slots can be used up by links the caller does not hold.
    for (Link server_link : linksFromServer) {
      if (server_link.isNative || server_link.savedToOffline) continue;
      if (!server_link.isAvailableOffline()) continue;
      if (currentLink != null && server_link.id.equals(currentLink.id)) continue;
      if (numAdded >= MAX_GAMES) break;
      for (int i = 0; i < linksCopy.size(); i++) {
        if (linksCopy.get(i).id.equals(server_link.id)) {
          linksCopy.remove(i);
          break;
        }
      }
      numAdded++;
    }

    // Saved-offline links sort first and the rest by secondsPlayed, highest first, so the
    // most-played favourites take the slots left over. For example, with 2 saved-offline links,
    // only the 5 most-played available favourites survive the loop below.
    Collections.sort(linksCopy, new Comparator<Link>() {
      public int compare(Link lhs, Link rhs) {
        if (lhs.savedToOffline && rhs.savedToOffline) return 0;
        else if(lhs.savedToOffline){
          return -1;
        } else if(rhs.savedToOffline){
          return 1;
        } else {
          return Long.compare(rhs.secondsPlayed, lhs.secondsPlayed);
        }
      }
    });

    int localNumFavs = 0;

    for (Link l : linksCopy) {

      if(l.isNative){
        continue;
      }


      if(!l.savedToOffline) {
        if (!l.isAvailableOffline()) continue;//skip if not available
        if (currentLink != null && l.id.equals(currentLink.id)) continue;

        if (!l.isFavorite){//if not favorite delete
          FileHelper.instance.deleteZip(l);
          continue;
        } else if (localNumFavs >= MAX_FAVORITES) {//if favorite but more than max delete
          FileHelper.instance.deleteZip(l);
          continue;
        }
      }

      localNumFavs++;

    }


  }
}
