/*
 * Stand-in sound device for machines without a sound card, on the test and run classpath only and
 * never in the game's jar: a Java Sound mixer whose Clip takes the audio stream it is opened with
 * and starts and stops without playing it anywhere.
 */
package sound;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

import javax.sound.sampled.AudioInputStream;
import javax.sound.sampled.AudioSystem;
import javax.sound.sampled.Clip;
import javax.sound.sampled.Line;
import javax.sound.sampled.Mixer;
import javax.sound.sampled.spi.MixerProvider;

public final class SilentMixerProvider extends MixerProvider {

    private static final Mixer.Info INFO = new Mixer.Info("Silent", "stubs", "no sound card", "1") {
    };

    public Mixer.Info[] getMixerInfo() {
        return new Mixer.Info[] {INFO};
    }

    public Mixer getMixer(Mixer.Info info) {
        return (Mixer) proxy(Mixer.class, new InvocationHandler() {
            public Object invoke(Object mixer, Method method, Object[] args) {
                switch (method.getName()) {
                    case "isLineSupported":
                        return ((Line.Info) args[0]).getLineClass() == Clip.class;
                    case "getMaxLines":
                        return AudioSystem.NOT_SPECIFIED;
                    case "getLine":
                        return proxy(Clip.class, new SilentClip());
                    default:
                        return other(mixer, method, args);
                }
            }
        });
    }

    /** The members of a Clip that MicroEmulator's player calls. */
    private static final class SilentClip implements InvocationHandler {
        private byte[] data;
        private long microseconds;
        private boolean running;

        public Object invoke(Object clip, Method method, Object[] args) throws IOException {
            switch (method.getName()) {
                case "open":
                    AudioInputStream stream = (AudioInputStream) args[0];
                    ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                    byte[] buffer = new byte[4096];
                    for (int n; (n = stream.read(buffer)) > 0; ) {
                        bytes.write(buffer, 0, n);
                    }
                    data = bytes.toByteArray();
                    return null;
                case "start":
                case "loop":
                    // Unlike a Java Sound Clip, nothing plays and the position never advances.
                    // isRunning stays true until stop or close, instead of turning false at the
                    // end of the data.
                    running = data != null;
                    return null;
                case "stop":
                    running = false;
                    return null;
                case "flush":
                    microseconds = 0;
                    return null;
                case "close":
                    running = false;
                    data = null;
                    return null;
                case "isRunning":
                    return running;
                case "getMicrosecondPosition":
                    return microseconds;
                case "setMicrosecondPosition":
                    microseconds = (Long) args[0];
                    return null;
                case "addLineListener":
                    // The listener is dropped, so no START or STOP events are sent, unlike a real
                    // Clip.
                    return null;
                default:
                    return other(clip, method, args);
            }
        }
    }

    private static Object proxy(Class<?> type, InvocationHandler handler) {
        return Proxy.newProxyInstance(SilentMixerProvider.class.getClassLoader(), new Class<?>[] {type}, handler);
    }

    private static Object other(Object self, Method method, Object[] args) {
        switch (method.getName()) {
            case "equals":
                return self == args[0];
            case "hashCode":
                return System.identityHashCode(self);
            case "toString":
                return "silent " + method.getDeclaringClass().getSimpleName();
            default:
                throw new UnsupportedOperationException(method.getName());
        }
    }
}
