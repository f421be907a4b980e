// App side of BoredInterface. It is appended to a game's BoredInterface.js, or injected into a
// page that has none. Calls to the app leave as boredinterface:// frame navigations, which the
// app cancels and handles; the app answers by calling back into the page.
(function () {
  var B = window.BoredInterface = window.BoredInterface || {};
  // One hidden frame per call, so calls made back to back are all delivered.
  function send(path) {
    var frame = document.createElement('iframe');
    frame.style.display = 'none';
    frame.src = 'boredinterface://' + path;
    document.documentElement.appendChild(frame);
    setTimeout(function () { frame.remove(); }, 0);
  }
  // The app shows a rewarded ad, then calls window[onGranted](payload) or window[onDenied](payload).
  B.requestOneMoreChance = function (onGranted, onDenied) {
    send('requestOneMoreChance/' + encodeURIComponent(onGranted) + '/' + encodeURIComponent(onDenied));
  };
  // The app answers through B.onCanShowAd(true or false), when the game defines it.
  B.canShowAd = function () { send('canShowAd'); };
  B.gameOver = function () { send('gameOver'); };
  B.gameEnded = function (score) { send('gameEnded/' + encodeURIComponent(score)); };
})();
