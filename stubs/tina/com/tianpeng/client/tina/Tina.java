// Stand-in for the Tina network library (not served by any registry): builds and sends requests
// described by TinaBaseRequest objects with OkHttp.
//
// A request object's @Post/@Get path is appended to the configuration's host. Its fields (those
// declared by its class and superclasses, static, transient and synthetic ones aside, null ones
// left out) make a JSON object that the configuration's TinaConvert turns into the POST body (sent
// with getMediaType()) or the GET query. A @NotNull field that is null fails the call unsent. The
// body of the answer goes through the filter (the one given with filter(), else the
// configuration's; a TinaTypeFilter is given the callback's type argument, a plain TinaFilter its
// class; with none the body is read as JSON into that type; a callback written without a type
// argument is read into the parameter type of the one method its class declares to take the
// answer, e.g. handleSuccess(LogoutResponse), else into Object). Then, on the main thread: the start
// callback (when request() is called), each call's onSuccess or onFail, and the end callback.
// Several call/callBack pairs on one Tina form a chain, sent one after another (see
// TinaChainCallBack); a failure stops it.
package com.tianpeng.client.tina;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.tianpeng.client.tina.annotation.Get;
import com.tianpeng.client.tina.annotation.NotNull;
import com.tianpeng.client.tina.annotation.Post;
import com.tianpeng.client.tina.callback.TinaChainCallBack;
import com.tianpeng.client.tina.callback.TinaEndCallBack;
import com.tianpeng.client.tina.callback.TinaSingleCallBack;
import com.tianpeng.client.tina.callback.TinaStartCallBack;
import com.tianpeng.client.tina.enu.FilterCode;
import com.tianpeng.client.tina.model.TinaBaseRequest;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.lang.reflect.GenericArrayType;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.lang.reflect.WildcardType;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class Tina {
    /** Returned from TinaChainCallBack.onSuccess: the chain stops here. */
    public static final String FUSING = "~fusing@!!@";

    /** Codes of the failures that Tina itself finds (an HTTP error status is passed on as it is). */
    public static final int CODE_NETWORK = 65537;
    public static final int CODE_FILTER = 65538;
    public static final int CODE_REQUEST = 65539;

    private static volatile TinaConfig defaultConfig;
    private static final Map<String, TinaConfig> CONFIGS = new ConcurrentHashMap<>();
    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private TinaConfig config;
    private TinaFilter filter;
    private TinaStartCallBack startCallBack;
    private TinaEndCallBack endCallBack;
    private WeakReference<Context> daemon;
    private final List<Step> steps = new ArrayList<>();
    private Object pendingCallBack;

    private static class Step {
        final TinaBaseRequest request;
        Object callBack;

        Step(TinaBaseRequest request) {
            this.request = request;
        }
    }

    private Tina() {
        this.config = defaultConfig;
    }

    /** Sets the default configuration (the last call wins). */
    public static void initConfig(TinaConfig config) {
        defaultConfig = config;
    }

    /**
     * Adds a configuration that config(id) selects. Its id is the value of its ConfigId
     * annotation, else its class name.
     */
    public static void addConfig(TinaConfig config) {
        CONFIGS.put(configId(config), config);
    }

    public static Tina build() {
        return new Tina();
    }

    /** id: a number the caller gives this request; nothing here reads it. */
    public static Tina build(int id) {
        return new Tina();
    }

    /** Selects a configuration added with addConfig. */
    public Tina config(String configId) {
        this.config = CONFIGS.get(configId);
        return this;
    }

    /** The client of this Tina's configuration, or null when there is none. */
    public OkHttpClient getClient() {
        return config == null ? null : config.getOkhttpClient();
    }

    /** Replaces the configuration's filter for this Tina's requests. */
    public Tina filter(TinaFilter filter) {
        this.filter = filter;
        return this;
    }

    /** Binds the callbacks to a context: once that Activity is finishing or gone, none is called. */
    public Tina deamon(Context context) {
        this.daemon = new WeakReference<>(context);
        return this;
    }

    public Tina startCallBack(TinaStartCallBack callBack) {
        this.startCallBack = callBack;
        return this;
    }

    public Tina endCallBack(TinaEndCallBack callBack) {
        this.endCallBack = callBack;
        return this;
    }

    public Tina call(TinaBaseRequest request) {
        Step step = new Step(request);
        if (pendingCallBack != null) {
            step.callBack = pendingCallBack;
            pendingCallBack = null;
        }
        steps.add(step);
        return this;
    }

    /**
     * The callback of the first call still without one (a TinaSingleCallBack or TinaChainCallBack):
     * call(a).call(b).callBack(forA).callBack(forB) pairs them in order, as call(a).callBack(forA) does.
     */
    public Tina callBack(TinaSingleCallBack<?> callBack) {
        return attach(callBack);
    }

    public Tina callBack(TinaChainCallBack<?> callBack) {
        return attach(callBack);
    }

    private Tina attach(Object callBack) {
        for (Step step : steps) {
            if (step.callBack == null) {
                step.callBack = callBack;
                return this;
            }
        }
        pendingCallBack = callBack;
        return this;
    }

    /** Sends the calls. */
    public void request() {
        if (steps.isEmpty()) {
            return;
        }
        onMain(new Runnable() {
            @Override
            public void run() {
                if (alive() && startCallBack != null) {
                    startCallBack.start();
                }
            }
        });
        send(0, null);
    }

    private void send(final int index, final Object feedback) {
        final Step step = steps.get(index);
        final Type type = callBackType(step.callBack);
        final TinaConfig config = this.config;
        if (config == null) {
            finish(step, index, feedback, failure(CODE_REQUEST, "no Tina configuration"), type);
            return;
        }
        Request httpRequest;
        OkHttpClient client;
        try {
            httpRequest = toHttpRequest(step.request, config);
            client = config.getOkhttpClient();
        } catch (TinaException e) {
            finish(step, index, feedback, new TinaFilterResult(FilterCode.FAIL, e.getCode(), e.getErrorMsg(), null), type);
            return;
        } catch (RuntimeException e) {
            finish(step, index, feedback, failure(CODE_REQUEST, String.valueOf(e)), type);
            return;
        }
        client.newCall(httpRequest).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                finish(step, index, feedback, failure(CODE_NETWORK, String.valueOf(e.getMessage() != null ? e.getMessage() : e)), type);
            }

            @Override
            public void onResponse(Call call, Response response) {
                TinaFilterResult result;
                try {
                    ResponseBody body = response.body();
                    byte[] bytes = body == null ? new byte[0] : body.bytes();
                    if (!response.isSuccessful()) {
                        result = failure(response.code(), response.message());
                    } else {
                        result = filter(step.request, bytes, type, config);
                    }
                } catch (Exception e) {
                    result = failure(CODE_FILTER, String.valueOf(e));
                } finally {
                    response.close();
                }
                finish(step, index, feedback, result == null ? failure(CODE_FILTER, "no filter result") : result, type);
            }
        });
    }

    private TinaFilterResult filter(TinaBaseRequest request, byte[] body, Type type, TinaConfig config) {
        TinaFilter f = filter != null ? filter : config.getTinaFilter();
        if (f instanceof TinaTypeFilter) {
            return ((TinaTypeFilter) f).filter(request, body, type);
        } else if (f != null) {
            return f.filter(request, body, rawClass(type));
        }
        Object data = GSON.fromJson(new String(body, java.nio.charset.StandardCharsets.UTF_8), type);
        return new TinaFilterResult(FilterCode.SUCCESS, data);
    }

    private static TinaFilterResult failure(int code, String msg) {
        return new TinaFilterResult(FilterCode.FAIL, code, msg, null);
    }

    /** Hands the step's result to its callback on the main thread, then sends the next step or ends. */
    private void finish(final Step step, final int index, final Object feedback, final TinaFilterResult result, Type type) {
        onMain(new Runnable() {
            @Override
            public void run() {
                if (!alive()) {
                    return;
                }
                boolean success = result.code == FilterCode.SUCCESS;
                boolean goOn = success;
                Object next = null;
                try {
                    next = deliver(step.callBack, feedback, result);
                } finally {
                    if (success && next != null && FUSING.equals(next)) {
                        goOn = false;
                    }
                    if (goOn && index + 1 < steps.size()) {
                        send(index + 1, next);
                    } else if (endCallBack != null) {
                        endCallBack.end();
                    }
                }
            }
        });
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static Object deliver(Object callBack, Object feedback, TinaFilterResult result) {
        boolean success = result.code == FilterCode.SUCCESS;
        if (callBack instanceof TinaSingleCallBack) {
            TinaSingleCallBack single = (TinaSingleCallBack) callBack;
            if (success) {
                single.onSuccess(result.data);
            } else {
                single.onFail(new TinaException(result.errorCode, result.errorMsg));
            }
            return null;
        } else if (callBack instanceof TinaChainCallBack) {
            TinaChainCallBack chain = (TinaChainCallBack) callBack;
            if (success) {
                return chain.onSuccess(feedback, result.data);
            }
            chain.onFail(new TinaException(result.errorCode, result.errorMsg));
        }
        return null;
    }

    private boolean alive() {
        if (daemon == null) {
            return true;
        }
        Context context = daemon.get();
        if (context == null) {
            return false;
        }
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            return !activity.isFinishing() && !activity.isDestroyed();
        }
        return true;
    }

    private static void onMain(Runnable runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            MAIN.post(runnable);
        }
    }

    // ---- the HTTP request ----

    private Request toHttpRequest(TinaBaseRequest request, TinaConfig config) throws TinaException {
        if (request == null) {
            throw new TinaException(CODE_REQUEST, "no request");
        }
        String path = null;
        boolean get = false;
        for (Class<?> c = request.getClass(); c != null && path == null; c = c.getSuperclass()) {
            Post post = c.getAnnotation(Post.class);
            Get getAnnotation = c.getAnnotation(Get.class);
            if (post != null) {
                path = post.value();
            } else if (getAnnotation != null) {
                path = getAnnotation.value();
                get = true;
            }
        }
        if (path == null) {
            throw new TinaException(CODE_REQUEST, request.getClass().getName() + " has no @Post or @Get path");
        }
        String json = GSON.toJson(fields(request));
        TinaConvert convert = config.getRequestConvert();
        String content = convert == null ? json : convert.convert(json);
        String url = join(config.getHost(), path);
        Request.Builder builder = new Request.Builder();
        if (get) {
            if (content != null && !content.isEmpty()) {
                url = url + (url.contains("?") ? "&" : "?") + content;
            }
            builder.url(url).get();
        } else {
            MediaType mediaType = config.getMediaType();
            builder.url(url).post(RequestBody.create(mediaType, content == null ? "" : content));
        }
        return builder.build();
    }

    /** The request's fields as JSON: its class first, then its superclasses. */
    private static JsonObject fields(TinaBaseRequest request) throws TinaException {
        JsonObject json = new JsonObject();
        for (Class<?> c = request.getClass(); c != null && c != Object.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                int mod = field.getModifiers();
                if (Modifier.isStatic(mod) || Modifier.isTransient(mod) || field.isSynthetic() || json.has(field.getName())) {
                    continue;
                }
                field.setAccessible(true);
                Object value;
                try {
                    value = field.get(request);
                } catch (IllegalAccessException e) {
                    throw new TinaException(CODE_REQUEST, String.valueOf(e));
                }
                if (value == null) {
                    if (field.isAnnotationPresent(NotNull.class)) {
                        throw new TinaException(CODE_REQUEST, field.getName() + " must not be null");
                    }
                    continue;
                }
                json.add(field.getName(), GSON.toJsonTree(value));
            }
        }
        return json;
    }

    private static String join(String host, String path) {
        if (host == null) {
            host = "";
        }
        if (path.startsWith("http://") || path.startsWith("https://")) {
            return path;
        }
        boolean slashEnd = host.endsWith("/");
        boolean slashStart = path.startsWith("/");
        if (slashEnd && slashStart) {
            return host + path.substring(1);
        } else if (slashEnd || slashStart) {
            return host + path;
        }
        return host + "/" + path;
    }

    private static String configId(TinaConfig config) {
        for (Class<?> c = config.getClass(); c != null; c = c.getSuperclass()) {
            for (Annotation annotation : c.getDeclaredAnnotations()) {
                if (annotation.annotationType().getSimpleName().equals("ConfigId")) {
                    try {
                        Method value = annotation.annotationType().getMethod("value");
                        return String.valueOf(value.invoke(annotation));
                    } catch (Exception ignored) {
                    }
                }
            }
        }
        return config.getClass().getName();
    }

    // ---- the callback's type argument ----

    /** The type argument of the callback's TinaSingleCallBack or TinaChainCallBack; Object if none. */
    private static Type callBackType(Object callBack) {
        if (callBack == null) {
            return Object.class;
        }
        Class<?> target = callBack instanceof TinaChainCallBack ? TinaChainCallBack.class : TinaSingleCallBack.class;
        Type type = find(callBack.getClass(), target, new HashMap<TypeVariable<?>, Type>());
        if (type == null || type instanceof TypeVariable) {
            Type handled = handledType(callBack.getClass());
            return handled != null ? handled : Object.class;
        }
        return type;
    }

    /**
     * For a callback written without a type argument: the parameter type of the one-argument
     * method that its own class declares to take the answer (beside onSuccess and onFail), when
     * there is exactly one such type; else null.
     */
    private static Type handledType(Class<?> callBackClass) {
        Type found = null;
        for (Method method : callBackClass.getDeclaredMethods()) {
            String name = method.getName();
            if (method.isSynthetic() || method.isBridge() || Modifier.isStatic(method.getModifiers())
                    || method.getParameterTypes().length != 1
                    || name.equals("onSuccess") || name.equals("onFail")) {
                continue;
            }
            Type parameter = method.getGenericParameterTypes()[0];
            if (parameter == Object.class || parameter instanceof TypeVariable) {
                continue;
            }
            if (found != null && !found.equals(parameter)) {
                return null;
            }
            found = parameter;
        }
        return found;
    }

    private static Type find(Type type, Class<?> target, Map<TypeVariable<?>, Type> env) {
        Class<?> raw = rawClass(type);
        if (raw == null) {
            return null;
        }
        Map<TypeVariable<?>, Type> own = new HashMap<>();
        if (type instanceof ParameterizedType) {
            TypeVariable<?>[] vars = raw.getTypeParameters();
            Type[] args = ((ParameterizedType) type).getActualTypeArguments();
            for (int i = 0; i < vars.length && i < args.length; i++) {
                own.put(vars[i], substitute(args[i], env));
            }
        }
        if (raw == target) {
            TypeVariable<?>[] vars = target.getTypeParameters();
            return vars.length == 0 ? null : own.get(vars[vars.length - 1]);
        }
        List<Type> supers = new ArrayList<>();
        if (raw.getGenericSuperclass() != null) {
            supers.add(raw.getGenericSuperclass());
        }
        supers.addAll(Arrays.asList(raw.getGenericInterfaces()));
        for (Type s : supers) {
            Type found = find(s, target, own);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static Type substitute(Type type, final Map<TypeVariable<?>, Type> env) {
        if (type instanceof TypeVariable) {
            Type bound = env.get(type);
            return bound != null ? bound : type;
        }
        if (type instanceof ParameterizedType) {
            final ParameterizedType p = (ParameterizedType) type;
            Type[] args = p.getActualTypeArguments();
            final Type[] resolved = new Type[args.length];
            boolean changed = false;
            for (int i = 0; i < args.length; i++) {
                resolved[i] = substitute(args[i], env);
                changed |= resolved[i] != args[i];
            }
            if (!changed) {
                return type;
            }
            return new ParameterizedType() {
                @Override
                public Type[] getActualTypeArguments() {
                    return resolved.clone();
                }

                @Override
                public Type getRawType() {
                    return p.getRawType();
                }

                @Override
                public Type getOwnerType() {
                    return p.getOwnerType();
                }

                @Override
                public String toString() {
                    return p.getRawType().getTypeName() + Arrays.toString(resolved).replace('[', '<').replace(']', '>');
                }
            };
        }
        if (type instanceof WildcardType) {
            Type[] upper = ((WildcardType) type).getUpperBounds();
            return upper.length > 0 ? substitute(upper[0], env) : Object.class;
        }
        return type;
    }

    private static Class<?> rawClass(Type type) {
        if (type instanceof Class) {
            return (Class<?>) type;
        } else if (type instanceof ParameterizedType) {
            return rawClass(((ParameterizedType) type).getRawType());
        } else if (type instanceof GenericArrayType) {
            Class<?> component = rawClass(((GenericArrayType) type).getGenericComponentType());
            return component == null ? Object[].class : java.lang.reflect.Array.newInstance(component, 0).getClass();
        } else if (type instanceof WildcardType) {
            Type[] upper = ((WildcardType) type).getUpperBounds();
            return upper.length > 0 ? rawClass(upper[0]) : Object.class;
        } else if (type instanceof TypeVariable) {
            return Object.class;
        }
        return null;
    }
}
