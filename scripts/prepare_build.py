#!/usr/bin/env python3
"""Build step run by Maven (generate-sources), from the project root.
1. Copies src/main/java, less the patterns in build-excludes.txt, to target/src-included (what is compiled).
2. Puts each AAR's classes.jar and libs/*.jar (listed by maven-dependency-plugin in target/aar-files.txt) into
   target/classes, so that kotlinc, javac and the tests see them.
3. Builds the JNI stand-ins in stubs/native into target/native.
4. Links the AARs' res and src/main/res with Debian's aapt2 against framework-res.apk (API 29) into
   target/resources.ap_ and the R classes, and writes Robolectric's test_config.properties.
AAR res that needs API 30+ is changed in the linked copies: android:lStar and values-v30+ folders are left
out, and each @macro/ reference takes the macro's value.
The support library's res is left out: its R classes are made from AndroidX's res of the same names."""
import fnmatch, os, re, shutil, subprocess, sys, zipfile

T = 'target'
FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'
APP_PACKAGE = 'com.dalverix.android.forms'
EXTRA_PACKAGES = ['ixravio', 'com.miterio.cgimagerecognitionsdk', 'com.dalverix.mobile.libcamera', 'com.welnotix.twid.core']


def copy_sources():
    patterns = [l.strip() for l in open('build-excludes.txt') if l.strip() and not l.startswith('#')]
    src, dst = 'src/main/java', os.path.join(T, 'src-included')
    wanted = set()
    for root, _, files in os.walk(src):
        for f in files:
            rel = os.path.relpath(os.path.join(root, f), src)
            if not any(fnmatch.fnmatch(rel, p) or rel.startswith(p.rstrip('*')) and p.endswith('/**') for p in patterns):
                wanted.add(rel)
    for root, _, files in os.walk(dst):
        for f in files:
            rel = os.path.relpath(os.path.join(root, f), dst)
            if rel not in wanted:
                os.remove(os.path.join(root, f))
    for rel in wanted:
        s, d = os.path.join(src, rel), os.path.join(dst, rel)
        if not os.path.exists(d) or os.path.getmtime(d) != os.path.getmtime(s):
            os.makedirs(os.path.dirname(d), exist_ok=True)
            shutil.copy2(s, d)
    print(f'prepare_build: {len(wanted)} sources compiled')


def aars():
    files = open(os.path.join(T, 'aar-files.txt')).read().strip().split(os.pathsep)
    out = os.path.join(T, 'aars')
    for f in files:
        d = os.path.join(out, os.path.basename(f)[:-4])
        if not os.path.isdir(d):
            with zipfile.ZipFile(f) as z:
                z.extractall(d, [n for n in z.namelist() if n == 'classes.jar' or n.startswith(('libs/', 'res/'))
                                 or n in ('AndroidManifest.xml', 'R.txt')])
    return sorted(os.path.join(out, os.path.basename(f)[:-4]) for f in files)


def unpack_classes():
    stamp = os.path.join(T, 'classes', '.aar-classes')
    listing = open(os.path.join(T, 'aar-files.txt')).read()
    if os.path.exists(stamp) and open(stamp).read() == listing:
        return
    shutil.rmtree(os.path.join(T, 'classes'), ignore_errors=True)  # a changed library list: nothing stale stays
    for aar in aars():
        jars = [os.path.join(aar, 'classes.jar')]
        if os.path.isdir(os.path.join(aar, 'libs')):
            jars += [os.path.join(aar, 'libs', j) for j in os.listdir(os.path.join(aar, 'libs'))]
        for jar in filter(os.path.exists, jars):
            with zipfile.ZipFile(jar) as z:
                for n in z.namelist():
                    if not n.endswith('/') and not n.startswith('META-INF/MANIFEST'):
                        z.extract(n, os.path.join(T, 'classes'))
    open(stamp, 'w').write(listing)


NEW_API = re.compile(r'-v(3\d|[4-9]\d)$|-v(3\d|[4-9]\d)-')


def filtered_res(aar):
    res = os.path.join(aar, 'res')
    out = os.path.join(T, 'aar-res', os.path.basename(aar))
    shutil.rmtree(out, ignore_errors=True)
    macros = {}
    for d in filter(lambda d: d.startswith('values'), os.listdir(res)):
        for f in os.listdir(os.path.join(res, d)):
            macros.update(re.findall(r'<macro name="([^"]+)">([^<]*)</macro>', open(os.path.join(res, d, f), encoding='utf-8').read()))
    for d in os.listdir(res):
        if NEW_API.search(d):
            continue
        for f in os.listdir(os.path.join(res, d)):
            os.makedirs(os.path.join(out, d), exist_ok=True)
            s, t = os.path.join(res, d, f), os.path.join(out, d, f)
            if f.endswith('.xml'):
                text = open(s, encoding='utf-8').read()
                text = re.sub(r'\s*<item name="android:lStar"[^<]*</item>', '', text)
                text = re.sub(r'\s*android:lStar="[^"]*"', '', text)
                text = re.sub(r'\s*<attr name="android:lStar"/>', '', text)
                text = re.sub(r'\s*<macro\b.*?</macro>', '', text, flags=re.S)
                for _ in range(3):
                    text = re.sub(r'@macro/([\w.]+)', lambda m: macros.get(m.group(1), m.group(0)), text)
                open(t, 'w', encoding='utf-8').write(text)
            else:
                shutil.copy(s, t)
    return out


def run(*cmd):
    r = subprocess.run(cmd, capture_output=True, text=True)
    if r.returncode:
        sys.exit(f'prepare_build: {" ".join(cmd[:3])} failed:\n{r.stdout}{r.stderr}')


def link_resources():
    flat = os.path.join(T, 'flat')
    os.makedirs(flat, exist_ok=True)
    overlays, packages = [], list(EXTRA_PACKAGES)
    for aar in aars():
        rtxt = os.path.join(aar, 'R.txt')
        manifest = open(os.path.join(aar, 'AndroidManifest.xml'), encoding='utf-8').read()
        package = re.search(r'package="([^"]+)"', manifest).group(1)
        if os.path.exists(rtxt) and os.path.getsize(rtxt) and package not in packages:
            packages.append(package)
        # the support library's res repeats AndroidX's under other formats: its R classes take AndroidX's
        if os.path.isdir(os.path.join(aar, 'res')) and os.listdir(os.path.join(aar, 'res')) \
                and not package.startswith('android.support'):
            z = os.path.join(flat, os.path.basename(aar) + '.zip')
            if not os.path.exists(z):
                run('aapt2', 'compile', '--dir', filtered_res(aar), '-o', z)
            overlays.append(z)
    app = os.path.join(flat, 'app.zip')
    run('aapt2', 'compile', '--dir', 'src/main/res', '-o', app)
    r_dir = os.path.join(T, 'generated-sources', 'r')
    shutil.rmtree(r_dir, ignore_errors=True)
    os.makedirs(r_dir)
    apk = os.path.abspath(os.path.join(T, 'resources.ap_'))
    cmd = ['aapt2', 'link', '-I', FRAMEWORK, '--manifest', 'src/main/AndroidManifest.xml', '-o', apk,
           '--java', r_dir, '--auto-add-overlay', '--no-version-vectors',
           '--extra-packages', ':'.join(packages)]
    if os.path.isdir('src/main/assets'):
        cmd += ['-A', 'src/main/assets']
    for z in overlays + [app]:
        cmd += ['-R', z]
    run(*cmd)
    # styleables that named android:lStar read the library's own lStar under that name
    for root, _, files in os.walk(r_dir):
        for f in files:
            p = os.path.join(root, f)
            text = open(p).read()
            text = re.sub(r'(\n(\s*)public static (final )?int (\w+)_lStar\s*=\s*\d+;)',
                          r'\1\n\2public static \3int \4_android_lStar = \4_lStar;', text)
            open(p, 'w').write(text)
    conf = os.path.join(T, 'classes', 'com', 'android', 'tools')
    os.makedirs(conf, exist_ok=True)
    with open(os.path.join(conf, 'test_config.properties'), 'w') as f:
        f.write(f'android_resource_apk={apk}\n'
                f'android_merged_manifest={os.path.abspath("src/main/AndroidManifest.xml")}\n'
                f'android_custom_package={APP_PACKAGE}\n')
    print(f'prepare_build: linked {len(overlays)} AAR res sets and src/main/res, R for {len(packages) + 1} packages')


def native_stubs():
    """Each stubs/native/NAME/*.c (JNI stand-ins of native libraries nobody serves here) -> target/native/libNAME.so"""
    java_home = os.path.dirname(os.path.dirname(os.path.realpath(shutil.which('javac'))))
    out = os.path.join(T, 'native')
    os.makedirs(out, exist_ok=True)
    base = os.path.join('stubs', 'native')
    for name in sorted(os.listdir(base)) if os.path.isdir(base) else []:
        sources = sorted(os.path.join(base, name, f) for f in os.listdir(os.path.join(base, name)) if f.endswith('.c'))
        run('gcc', '-shared', '-fPIC', '-O2', '-I', os.path.join(java_home, 'include'),
            '-I', os.path.join(java_home, 'include', 'linux'), '-o', os.path.join(out, f'lib{name}.so'), *sources,
            *desktop_library(name, out))


def desktop_library(name, out):
    """The linker arguments of a stand-in that hands on to a served desktop build (opencv_java4: OpenCV's)."""
    if name != 'opencv_java4':
        return []
    arch = {'x86_64': 'x86_64', 'aarch64': 'ARMv8'}[os.uname().machine]
    lib = 'libopencv_java490.so'
    if not os.path.exists(os.path.join(out, lib)):
        with zipfile.ZipFile(os.path.join(T, 'native-jars', 'opencv-4.9.0-0.jar')) as z, \
                open(os.path.join(out, lib), 'wb') as f:
            f.write(z.read(f'nu/pattern/opencv/linux/{arch}/{lib}'))
    return ['-L', out, '-l:' + lib, '-Wl,-rpath,$ORIGIN']


copy_sources()
unpack_classes()
native_stubs()
link_resources()
