#!/usr/bin/env python3
"""Build step run by Maven (initialize): unpacks the AARs' classes into target/classes, compiles the
manifest and all resources with Debian's aapt into target/res/resources.ap_, generates the R classes
of the library packages and the Robolectric config, and checks the committed R ids against the table."""
import io, os, re, shutil, subprocess, sys, zipfile
from swap import swap_apk

APP, ID = 'com.cylanex.dropmaps', 'com.megadroppermap'
T = os.path.abspath('target')
RES, GEN = T + '/res', T + '/generated-sources/r'
COMMITTED = {APP: 'src/main/java/com/cylanex/dropmaps/R.java', 'androidx.cardview': 'src/main/java/androidx/cardview/R.java'}
FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'


def sanitise(text):
    """Library values for aapt1 and API 29 (aapt2-only syntax, attrs the framework lacks)."""
    text = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
    text = text.replace('<attr name="android:lStar"/>', '<attr name="android_lStar" format="float"/>')
    text = re.sub(r'<declare-styleable.*?</declare-styleable>', lambda s: re.sub(
        r'<attr [^>]*"android:[^>]*>', lambda a: re.sub(r' format="[^"]*"', '', a.group()), s.group()), text, flags=re.S)
    return re.sub(r'<dimen (name="[^"]+")>([^<]*%)</dimen>', r'<item type="dimen" \1>\2</item>', text)


def unpack_aars():
    libs = []
    for name in sorted(os.listdir(T + '/aars')):
        with zipfile.ZipFile(f'{T}/aars/{name}') as aar:
            for jar in [n for n in aar.namelist() if n == 'classes.jar' or re.match(r'libs/.*\.jar$', n)]:
                zipfile.ZipFile(io.BytesIO(aar.read(jar))).extractall(T + '/classes')
            pkg = re.search(r'package="([^"]+)"', aar.read('AndroidManifest.xml').decode()).group(1)
            files = {n[4:]: aar.read(n) for n in aar.namelist() if n.startswith('res/') and not n.endswith('/')
                     and not ((v := re.search(r'-v(\d+)/', n)) and int(v[1]) >= 30)}  # API 29 at most
            if 'R.txt' in aar.namelist():
                libs.append((pkg, aar.read('R.txt').decode()))
        if not files:
            continue
        text = {n: d.decode() for n, d in files.items() if n.endswith('.xml')}
        macros = dict(m for t in text.values() for m in re.findall(r'<macro name="([^"]+)">([^<]*)</macro>', t))
        for n, t in text.items():
            t = re.sub(r'\s*<macro name="[^"]+">[^<]*</macro>', '', t)
            t = re.sub(r'@macro/(\w+)', lambda m: macros[m.group(1)], t)
            files[n] = (sanitise(t) if n.startswith('values') else t).encode()
        for n, d in files.items():
            os.makedirs(os.path.dirname(f'{RES}/{name}/{n}'), exist_ok=True)
            open(f'{RES}/{name}/{n}', 'wb').write(d)
    return libs


def committed_ids():
    """(type, field) -> id of the committed R classes."""
    ids = {}
    for path in COMMITTED.values():
        cls = None
        for line in open(path):
            m = re.search(r'class (\w+)', line)
            cls = m.group(1) if m else cls
            m = re.search(r'int (\w+) = (\d+);', line)
            if m:
                ids[cls, m.group(1)] = int(m.group(2))
    return ids


def stage_app(ids):
    """App res with values/public.xml pinning the committed ids (attr and anim swapped for aapt)."""
    shutil.copytree('src/main/res', RES + '/app')
    pub = []
    for (typ, field), v in sorted(ids.items()):
        if typ != 'styleable':
            name = field.replace('_', '.') if typ == 'style' else field
            if v >> 16 & 0xff in (1, 3):
                v ^= 2 << 16
            pub.append(f'<public type="{typ}" name="{name}" id="0x{v:08x}"/>')
    # every id must be defined in values before it is made public or referenced forward
    names = {f for t, f in ids if t == 'id'}
    for d, _, files in os.walk(RES):
        for n in files:
            if n.endswith('.xml'):
                names.update(re.findall(r'@\+id/(\w+)', open(f'{d}/{n}', errors='replace').read()))
    pub += [f'<item type="id" name="{n}"/>' for n in sorted(names)]
    os.makedirs(RES + '/app/values', exist_ok=True)
    open(RES + '/app/values/public.xml', 'w').write('<resources>\n' + '\n'.join(pub) + '\n</resources>\n')
    man = open('src/main/AndroidManifest.xml').read()
    man = re.sub(r'package="[^"]*"', f'package="{ID}"', man)
    man = re.sub(r'(android:(?:name|targetActivity)=")\.', rf'\1{APP}.', man)
    open(RES + '/AndroidManifest.xml', 'w').write(man)


def symbols(rtxt):
    """R.txt -> {(type, name): (java type, value)}"""
    return {(t, n): (j, v) for j, t, n, v in re.findall(r'^(int(?:\[\])?) (\w+) (\w+) (.*)$', rtxt, re.M)}


def write_r(pkg, syms, final):
    classes = {}
    for (t, n), (j, _) in syms.items():
        j, v = final.get((t, n), (j, '{}' if j == 'int[]' else '0'))
        classes.setdefault(t, []).append(f'public static final {j} {n} = {v};')
    body = ''.join(f'public static final class {t} {{\n' + '\n'.join(f) + '\n}\n' for t, f in sorted(classes.items()))
    os.makedirs(f'{GEN}/{pkg.replace(".", "/")}', exist_ok=True)
    open(f'{GEN}/{pkg.replace(".", "/")}/R.java', 'w').write(f'package {pkg};\n\npublic final class R {{\n{body}}}\n')


def main():
    for d in (RES, GEN):
        shutil.rmtree(d, ignore_errors=True)
    libs = unpack_aars()
    ids = committed_ids()
    stage_app(ids)
    apk = RES + '/resources.ap_'
    cmd = ['aapt', 'package', '-f', '--auto-add-overlay', '-M', RES + '/AndroidManifest.xml', '-I', FRAMEWORK,
           '--custom-package', APP, '-F', apk, '-J', RES, '--output-text-symbols', RES, '-S', RES + '/app']
    cmd += [a for d in sorted(os.listdir(RES)) if d.endswith('.aar') for a in ('-S', f'{RES}/{d}')]
    cmd += ['-A', 'src/main/assets'] if os.path.isdir('src/main/assets') else []
    run = subprocess.run(cmd, capture_output=True, text=True)
    if run.returncode:
        sys.exit(run.stdout + run.stderr + 'aapt failed')
    swap_apk(apk, RES + '/R.txt')

    final = symbols(open(RES + '/R.txt').read())
    bad = [f'R.{t}.{n}: committed {v:#x}, compiled {final.get((t, n), ("", "none"))[1]}' for (t, n), v in ids.items()
           if int(final.get((t, n), ('', '-1'))[1], 0) != v]
    if bad:
        sys.exit('Resource ids differ from the committed R classes:\n' + '\n'.join(bad))
    for pkg, rtxt in {p: r for p, r in libs if p not in COMMITTED}.items():
        write_r(pkg, symbols(rtxt), final)
    os.makedirs(T + '/test-classes/com/android/tools', exist_ok=True)
    open(T + '/test-classes/com/android/tools/test_config.properties', 'w').write(
        f'android_merged_manifest={RES}/AndroidManifest.xml\nandroid_resource_apk={apk}\nandroid_custom_package={APP}\n')


if __name__ == '__main__':
    main()
