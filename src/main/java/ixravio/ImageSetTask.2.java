// The rest of ImageSetTask (ImageSetTask.java), not in the build: the VideoCapture constructor (type 2)
// and the default (VideoCapture.g) of run's switch, whose classes are not compiled yet. Each goes back into ImageSetTask when what it names is in the build.
package ixravio;

  /**
   * Always sets type 2, so run takes the default branch.
   */
  public ImageSetTask(VideoCapture videoCapture, SurfaceEdge inputEdge, CameraInternal camera, VideoCaptureConfig config, Timebase timebase) {
    super();
    this.type = 2;
    this.successCallback = videoCapture;
    this.fileType = inputEdge;
    this.path = camera;
    this.activity = config;
    this.bitmapHolder = timebase;
  }

    // switch (type):
      // Reached for every type except 0 and 1, including any out-of-range value given to the
      // second constructor.
      default: {
        VideoCaptureConfig config = (VideoCaptureConfig)this.activity;
        Timebase timebase = (Timebase)this.bitmapHolder;
        VideoCapture.g((VideoCapture)this.successCallback, (SurfaceEdge)this.fileType, (CameraInternal)this.path, config, timebase);
        return;
      }
